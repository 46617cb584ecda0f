#!/bin/bash
# Android build steps Maven lacks. Run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin has copied the AARs to target/aar/main (runtime scope) and target/aar/test (test-only).
#  0. Jetifier over the AARs built against the Android support library -> target/jetifier
#  1. explode every AAR; classes.jar + libs/*.jar -> target/classes (main) or target/test-classes (test-only)
#  2. aapt (Debian's aapt 10) over app res + every main AAR's res -> target/resources.ap_ + com/app/R.java
#  3. one R.java per library package (symbols from the AAR's R.txt, ids from aapt's table)
#  4. com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
BASE=$(cd "$1" && pwd); T=$2; JETIFIER_CP=$3
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need Debian packages: apt-get install -y aapt android-framework-res" >&2; exit 1; }
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(pkg_of "$BASE/src/main/AndroidManifest.xml")

rm -rf "$T/compile-src"   # the pom copies src/main/java here afresh, less the files it leaves out

# 0. material-dialogs (core) and materialprogressbar (library) name android.support.* classes, which no registry
#    serves (the pom excludes them): rewrite their classes and resources to androidx.*, as Gradle's Jetifier does
mkdir -p "$T/jetifier"; PAIRS=()
for n in core-0.9.6.0 library-1.4.2; do
  if [ ! "$T/jetifier/$n.aar" -nt "$T/aar/main/$n.aar" ]; then PAIRS+=("$T/aar/main/$n.aar" "$T/jetifier/$n.aar"); fi
done
if [ ${#PAIRS[@]} -gt 0 ]; then
  cat > "$T/jetifier/Jetify.java" <<'JAVA'
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

class Jetify { // args: in out [in out ...]
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        for (int i = 0; i < args.length; i += 2) files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false,
            null, TimestampsPolicy.Companion.getKEEP_PREVIOUS()).transform2(files, true, false);
    }
}
JAVA
  java -cp "$JETIFIER_CP" "$T/jetifier/Jetify.java" "${PAIRS[@]}"
fi

# 1. AARs -> classes (a jetified AAR in place of its original)
explode() { # $1 = main|test, $2 = class output dir
  rm -rf "$T/aar-x/$1"; mkdir -p "$T/aar-x/$1" "$2"
  for a in "$T/aar/$1"/*.aar; do
    [ -f "$a" ] || continue
    if [ -f "$T/jetifier/$(basename "$a")" ]; then a=$T/jetifier/$(basename "$a"); fi
    d="$T/aar-x/$1/$(basename "$a" .aar)"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
    done
  done
}
explode main "$T/classes"
explode test "$T/test-classes"

# 2. resources. AGP-era values.xml -> syntax aapt 10 (aapt1) accepts:
#    <id name=x/> -> <item type="id" .../>; no format= on android: attrs inside declare-styleable
find "$T/aar-x/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s#<id\s+name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g;
  s#<id\s+name="([^"]+)"\s*>\s*</id>#<item type="id" name="$1"/>#g;
  s#<attr\s+format="[^"]*"\s+name="(android:[^"]+)"#<attr name="$1"#g;
  s#<attr\s+name="(android:[^"]+)"\s+format="[^"]*"#<attr name="$1"#g;'
RES=(-S "$BASE/src/main/res"); ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS+=(-A "$BASE/src/main/assets")
for d in "$T"/aar-x/main/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then ASSETS+=(-A "$d/assets"); fi
done
# aapt1 rejects forward references (@id/x before @+id/x): declare every referenced id up front
mkdir -p "$T/res-ids/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for r in "${RES[@]}"; do [ "$r" = -S ] || grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$r" || true; done \
    | sed 's/.*id\///' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$T/res-ids/values/ids.xml"
RES+=(-S "$T/res-ids")
rm -rf "$T/generated-sources/r" "$T/rtxt"; mkdir -p "$T/generated-sources/r" "$T/rtxt"
set -x
aapt package -f -m --auto-add-overlay --min-sdk-version 21 \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" "${ASSETS[@]}" \
  -I "$FW" -J "$T/generated-sources/r" -F "$T/resources.ap_" --output-text-symbols "$T/rtxt"
set +x

# 3. library R classes (like AGP's non-namespaced R): per package, the union of its AARs' R.txt symbols,
#    values from the merged table $T/rtxt/R.txt; a symbol the merged table lacks (R.txt written against
#    another version of a dependency) gets 0 / empty array.
declare -A RTXT
for d in "$T"/aar-x/main/*/; do
  p=$(pkg_of "$d/AndroidManifest.xml")
  if [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && [ -s "$d/R.txt" ]; then RTXT[$p]="${RTXT[$p]:-} $d/R.txt"; fi
done
for p in "${!RTXT[@]}"; do
  out="$T/generated-sources/r/${p//.//}/R.java"; mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  awk -v pkg="$p" '
    FNR==NR { k=$2" "$3; v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); full[k]=v; next }
    { k=$2" "$3; if (k in done) next; done[k]=1
      if (!(k in full)) { missing++; full[k] = ($1=="int[]" ? "{ }" : "0") }
      if (!($2 in seen)) { seen[$2]=1; order[++n]=$2 }
      body[$2]=body[$2] "    public static " ($1=="int[]" ? "int[] " : "int ") $3 " = " ($1=="int[]" ? "new int[]" : "") full[k] ";\n" }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (i=1;i<=n;i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}"
          if (missing) printf "note: R of %s: %d symbols absent from the merged table, set to 0\n", pkg, missing > "/dev/stderr" }
  ' "$T/rtxt/R.txt" ${RTXT[$p]} > "$out"
done

# 4. Robolectric 4.18.1 (DefaultManifestFactory) reads exactly these three keys
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
