#!/usr/bin/env bash
# Android step of the Maven build, run by exec-maven-plugin in generate-sources after
# maven-dependency-plugin copied the runtime AARs to target/aars/ and test-only AARs to
# target/aars-test/. It
#   1. unpacks every AAR and puts its classes.jar (+ libs/*.jar) into target/classes
#      (test-only AARs: target/test-classes), so kotlinc, javac, surefire and exec see them;
#   2. makes the AARs' res/ (written for aapt2) acceptable to Debian's aapt (v1), API 29;
#   3. runs aapt once over src/main/res + all AAR res/ against framework-res.apk, writing
#      R.java for the app package (final ids, so switch/case on R.id works) and the binary
#      resource apk target/resources.ap_ (resources.arsc + compiled manifest and XML);
#   4. writes an R class for every AAR package (what aapt --extra-packages would give, but
#      as small subclasses of the app R instead of 40+ copies of a multi-MB file);
#   5. writes com/android/tools/test_config.properties, which Robolectric reads.
# Usage: android-res.sh <R package> <framework-res.apk> [manifest package override]
set -euo pipefail
rpkg=$1; fw=$2; mpkg=${3:-}
base=$(pwd); t=$base/target; gen=$t/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$t/classes/com/android/tools" "$t/test-classes"

unjar() { if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi; }

# 1. unpack; classes onto the class path
for a in "$t"/aars/*.aar "$t"/aars-test/*.aar; do
  [ -f "$a" ] || continue
  d=${a%.aar}; rm -rf "$d" && mkdir "$d" && unjar "$a" "$d"
  dest=$t/classes; [[ $a == */aars-test/* ]] && dest=$t/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$dest"; done
done

# 2. aapt2-only forms -> aapt forms (only in the unpacked copies under target/)
xml() { find "$t"/aars -path '*/res/*' -name '*.xml' "$@" -print0; }
#  values: <id name=x/> -> <item type=id>; no format on re-declared android: attrs;
#  <dimen>30%</dimen> -> <item type=dimen>; core 1.7+'s <attr name="android:lStar"/> (API 31)
#  -> local attr "android_lStar" (same R field name ColorStateListItem_android_lStar)
xml -path '*/res/values*' | xargs -0 -r perl -pi -e '
  s#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
  s#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="$1"#g;
  s#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="$1"#g;
  s#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item type="dimen" name="$1">$2</item>#g;
  s#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g;'
#  layouts etc.: forward references "@id/x" -> "@+id/x"
xml -not -path '*/res/values*' | xargs -0 -r perl -pi -e 's#"\@id/#"\@+id/#g'
#  -v31+ folders (material dynamic colours): API 31 system colours and android:lStar
xml -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])/[^/]+' | xargs -0 -r perl -0pi -e '
  s#\@android:color/system_\w+#\@android:color/darker_gray#g; s#\s+android:lStar="[^"]*"##g;
  s#<item name="android:windowSplashScreen\w+"[^<]*</item>##gs;'
#  <macro name="m">v</macro> (material 1.8+): inline every @macro/m, drop the definitions
export MACROS=$t/aar-macros.tsv
xml -path '*/res/values*' | xargs -0 -r perl -ne 'print "$1\t$2\n" while m#<macro name="([^"]+)">(.*?)</macro>#g' > "$MACROS"
if [ -s "$MACROS" ]; then
  xml | xargs -0 -r perl -pi -e '
    BEGIN { open M, "<", $ENV{MACROS}; while (<M>) { chomp; ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
    s#<macro name="[^"]+">.*?</macro>##g; s#\@macro/(\w+)#$m{$1}#g;'
fi

# 3. aapt: the first -S wins on clashes, so the app overrides its libraries
res=(-S "$base/src/main/res"); pkgs=()
for d in "$t"/aars/*/; do
  [ -d "$d"res ] && res+=(-S "${d}res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -1)
  [ -n "$p" ] && [ "$p" != "$rpkg" ] && pkgs+=("$p")
done
rename=(); [ -n "$mpkg" ] && rename=(--rename-manifest-package "$mpkg")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${rename[@]}" \
  "${res[@]}" "${assets[@]}" -I "$fw" -J "$gen" --custom-package "$rpkg" -F "$t/resources.ap_"

# 4. library R classes: androidx.appcompat.R$attr extends <app>.R$attr, so library bytecode's
#    getstatic androidx/appcompat/R$attr.x resolves to the inherited field (same ids)
appR=$gen/${rpkg//.//}/R.java
sed -i 's/^    public static final class \([a-z_]*\) {/    public static class \1 {/' "$appR"
kinds=$(sed -n 's/^    public static class \([a-z_]*\) {.*/\1/p' "$appR")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  f=$gen/${p//.//}/R.java; mkdir -p "${f%/*}"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $rpkg.R.$k {}"; done
    echo "}"; } > "$f"
done

# 5. where Robolectric (binary resources mode) finds the resources
cat > "$t/classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$rpkg
EOF
