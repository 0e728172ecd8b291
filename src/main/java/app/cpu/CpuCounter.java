/*
 * Reports the number of CPU cores. It uses Runtime.availableProcessors, and on versions before
 * Jelly Bean MR1 takes the larger of that value and a count of cpuN directories in sysfs.
 */
package app.cpu;

import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class CpuCounter {

  public static int getCoreCount() {
    int cores = Runtime.getRuntime().availableProcessors();
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      cores = Math.max(countCpuDevices(), cores);
    }
    return cores;
  }

  public static int countCpuDevices() {
    // Counts the cpuN entries under /sys/devices/system/cpu/
    StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
    File[] cpuDevices = null;

    try {
      File cpuDir = new File("/sys/devices/system/cpu/");

      // matches() needs the whole name to fit, so cpu0 and cpu12 count but cpufreq and cpuidle do
      // not.
      final Pattern cpuNamePattern = Pattern.compile("cpu[0-9]+");

      cpuDevices = cpuDir.listFiles(new FilenameFilter() {
        @Override
        public boolean accept(File dir, String name) {
          return cpuNamePattern.matcher(name).matches();
        }
      });
    } catch (Throwable t) {
      Log.isLoggable("GlideRuntimeCompat", Log.ERROR);
    } finally {
      StrictMode.setThreadPolicy(threadPolicy);
    }

    // Returns at least 1, even when listing fails or gives null.
    return Math.max(1, cpuDevices != null ? cpuDevices.length : 0);
  }
}
