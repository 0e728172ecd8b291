#!/bin/bash
# Links src/main/res with each AAR's res (Debian's aapt, against framework-res of API 29) and writes:
#  - target/resources.ap_ : the resource apk that Robolectric reads,
#  - target/generated-sources/r : R classes for the packages that have no R in the source (AARs' packages and the like),
#  - target/test-classes/com/android/tools/test_config.properties : tells Robolectric where both are.
# Run by Maven in generate-sources, after the AARs are unpacked into target/aars.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf $T/aar-res $T/r-all $T/generated-sources/r
mkdir -p src/main/res $T/aar-res $T/r-all $T/generated-sources/r $T/test-classes/com/android/tools
pkgs=com.soltetec.common.data
res=()
for d in $T/aars/*; do
  n=$(basename "$d")
  if [ -d "$d/res" ]; then cp -r "$d/res" "$T/aar-res/$n"; res+=(-S "$T/aar-res/$n"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  if [ -n "$p" ]; then pkgs="$pkgs:$p"; fi
done
# The AARs are written for aapt2: rewrite the few forms that aapt1 does not read.
find $T/aar-res -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g'
find $T/aar-res -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
# Debian's aapt insists that type 0x01 is attr, but this app's ids put anim at 0x01 and attr at 0x04:
# link a copy of the res whose public.xml has those two type bytes exchanged, then exchange them back
# in the resource apk (scripts/swap_types.py) and in the generated R classes.
rm -rf $T/res-linked && cp -r src/main/res $T/res-linked
if [ -f $T/res-linked/values/public.xml ]; then
  perl -pi -e 's/(<public type="(?:attr|anim)" name="[^"]+" id="0x7f0)([14])/$1.($2 eq "1" ? "4" : "1")/ge' $T/res-linked/values/public.xml
fi
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S $T/res-linked "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -F $T/resources-linked.ap_ -J $T/r-all --extra-packages "$pkgs"
python3 scripts/swap_types.py $T/resources-linked.ap_ $T/resources.ap_
find $T/r-all -name R.java -print0 | xargs -0 -r perl -pi -e 's/0x7f0([14])([0-9a-fA-F]{4})/"0x7f0".($1 eq "1" ? "4" : "1").$2/ge'
# Keep aapt's R only where the source has none.
(cd $T/r-all && find . -name R.java) | while read -r r; do
  r=${r#./}
  if [ ! -e "src/main/java/$r" ] && [ ! -e "stubs/$r" ] && [ ! -e "src/pending/java/$r" ]; then
    mkdir -p "$T/generated-sources/r/$(dirname "$r")"
    cp "$T/r-all/$r" "$T/generated-sources/r/$r"
  fi
done
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.soltetec.jupiter
android_merged_assets=$PWD/src/main/assets
PROPS
