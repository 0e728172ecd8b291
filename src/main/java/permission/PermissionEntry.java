/*
 * Immutable value pairing a permission name with whether it was granted; two entries are equal
 * only when both name and granted match, and the hash combines the same two fields.
 */
package permission;

/**
 * 权限信息实体
 */
public class PermissionEntry {

  public final String name;

  public final boolean granted;


  public PermissionEntry(String name, boolean granted) {
    this.name = name;
    this.granted = granted;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (o == null || PermissionEntry.class != o.getClass()) {
      return false;
    }

    PermissionEntry that = (PermissionEntry) o;

    if (granted != that.granted) {
      return false;
    }

    // A null name throws here and in hashCode.
    return name.equals(that.name);

  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    return 31 * result + (granted ? 1 : 0);
  }

  @Override
  public String toString() {
    return "PermissionV2{" +
        "name='" + name + '\'' +
        ", granted=" + granted +
        '}';
  }
}
