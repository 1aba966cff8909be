#!/usr/bin/env bash
# Android step of the Gradle-less Maven build, run by exec-maven-plugin in generate-sources.
#  0. copies the app's sources to target/app-sources: src/main/java and stubs/ less what build-excludes.txt
#     names (a path per line, relative to those roots; "!path" takes a path back in)
#  1. explodes the .aar files that maven-dependency-plugin copied to target/aar (main) and target/aar-test
#  2. merges each aar's classes.jar (+ libs/*.jar) into target/classes (test aars: target/test-classes)
#  3. runs aapt (v1, Debian) once over the app res + every aar res dir: the app's R.java and R.txt, and
#     target/resources.ap_ (resources.arsc + binary manifest + res/) that Robolectric loads in binary mode
#  4. writes an R.java for each library package with only the symbols in that aar's R.txt and the app's
#     final ids, but for a package whose R.java the sources already hold (androidx.cardview)
# Needs: apt-get install aapt android-framework-res unzip
# Usage: build-android.sh <basedir> <builddir> <framework-res.apk>
set -euo pipefail
base=$1; out=$2; fw=$3
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install android-framework-res" >&2; exit 1; }

src=$out/app-sources
rm -rf "$src"; mkdir -p "$src"
roots=("$base/src/main/java"); [ -d "$base/stubs" ] && roots+=("$base/stubs")
for r in "${roots[@]}"; do cp -r "$r/." "$src/"; done
excludes=${BUILD_EXCLUDES:-$base/build-excludes.txt}   # BUILD_EXCLUDES: another list, for a trial build
if [ -f "$excludes" ]; then
  while IFS= read -r line; do
    line=${line%%#*}; line=$(echo "$line" | xargs)
    case "$line" in
      "") ;;
      !*) p=${line#!}; mkdir -p "$src/$(dirname "$p")"
          for r in "${roots[@]}"; do if [ -e "$r/$p" ]; then cp -r "$r/$p" "$src/$(dirname "$p")/"; fi; done ;;
      *) rm -rf "${src:?}/$line" ;;
    esac
  done < "$excludes"
fi

ex=$out/aar-exploded
rm -rf "$ex" "$out/generated-sources/r"
mkdir -p "$ex" "$out/generated-sources/r" "$out/classes" "$out/test-classes"

res_args=(); libs=()   # libs: "<package> <R.txt>"
explode() { # <aar> <classes dir>
  local d="$ex/$(basename "$1" .aar)"
  mkdir -p "$d"; unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax that aapt v1 rejects
    find "$d/res" -path '*/values*/*.xml' -exec \
      perl -pi -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g;
                    s/(<attr name="android:[^"]*") format="[^"]*"/$1/g;
                    s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    libs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1) $d/R.txt")
  fi
}
for a in "$out"/aar/*.aar; do explode "$a" "$out/classes"; done
if compgen -G "$out/aar-test/*.aar" >/dev/null; then
  for a in "$out"/aar-test/*.aar; do explode "$a" "$out/test-classes"; done
fi

assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
# -S order = priority: the app's res first, so it overrides library resources
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
  -I "$fw" \
  -J "$out/generated-sources/r" --output-text-symbols "$out" \
  -F "$out/resources.ap_"

for l in "${libs[@]}"; do
  set -- $l; pkg=$1; dir="$out/generated-sources/r/${pkg//.//}"
  [ -f "$dir/R.java" ] && continue                          # the app's own package, or two aars sharing one
  [ -f "$src/${pkg//.//}/R.java" ] && continue              # given in the sources, its numbers kept
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
    ($2 " " $3) in val {
      if (!($2 in body)) order[n++] = $2
      body[$2] = body[$2] sprintf("    public static final %s %s = %s;\n", $1, $3, val[$2 " " $3])
    }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (i = 0; i < n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
    }' "$out/R.txt" "$2" > "$dir/R.java"
done
echo "build-android.sh: $(( ${#res_args[@]} / 2 )) aar res dirs, ${#libs[@]} library R classes, $out/resources.ap_"
