#!/usr/bin/env bash
# The Android steps plain Maven lacks, run by pom.xml in generate-sources from the project root:
# 1. puts the classes of every AAR (classes.jar and libs/*.jar) into target/classes, and of the
#    test-only AARs into target/test-classes (the lists come from dependency:build-classpath);
# 2. runs Debian's aapt over the app's and the AARs' resources: R for the app and for each library
#    package with resources, and target/resources.ap_, which Robolectric loads.
set -euo pipefail

target=target
work=$target/aar
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$framework" ] ||
    { echo "aapt and $framework are needed: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p "$work" "$gen" "$target/classes" "$target/test-classes"

aar_list() { tr ':' '\n' < "$1" | grep '\.aar$' || true; }
main_aars=$(aar_list "$target/aars-main.txt")
test_aars=$(aar_list "$target/aars-test.txt" | grep -vxF -f <(echo "$main_aars") || true)

# Unpacks an AAR once and mends its resources so that aapt 29 takes them.
unpack() {
    local aar=$1 dir=$work/$(basename "$1" .aar)
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
        if [ -d "$dir/res/values" ]; then
            # <id name="x"/> is newer syntax; aapt wants <item type="id">. aapt also refuses a
            # format on android: attributes inside a declare-styleable.
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<id name="([^"]*)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
                -e 's#<attr\s+format="[^"]*"\s+(name="android:[^"]*")#<attr \1#g' {} +
        fi
        touch "$dir/.done"
    fi
    echo "$dir"
}

# Extracts the classes of each AAR of a list into a class folder, once per folder.
extract() {
    local classes=$1 aar dir jar
    shift
    for aar in "$@"; do
        dir=$(unpack "$aar")
        [ -f "$classes/.aar-$(basename "$dir")" ] && continue
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF'
        done
        touch "$classes/.aar-$(basename "$dir")"
    done
}
# shellcheck disable=SC2086
extract "$target/classes" $main_aars
# shellcheck disable=SC2086
extract "$target/test-classes" $test_aars

# aapt runs again only when an input is newer than the last resource package.
inputs=(src/main/AndroidManifest.xml src/main/res "$target/aars-main.txt")
[ -d stubs/res ] && inputs+=(stubs/res)
[ -d src/main/assets ] && inputs+=(src/main/assets)
if [ -f "$target/resources.ap_" ] && [ -f "$gen/com/talrenex/shipper/R.java" ] &&
        [ -z "$(find "${inputs[@]}" -newer "$target/resources.ap_" | head -1)" ]; then
    exit 0
fi

# The app's resources first (they win), then the AARs' in class-path order.
res_dirs=(src/main/res)
[ -d stubs/res ] && res_dirs+=(stubs/res)
packages=()
for aar in $main_aars; do
    dir=$work/$(basename "$aar" .aar)
    [ -d "$dir/res" ] && res_dirs+=("$dir/res")
    # An R for each library package with resources whose classes read it.
    if [ -s "$dir/R.txt" ]; then
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        if [ "$(unzip -p "$dir/classes.jar" '*.class' | grep -ac "${package//.//}/R\\$")" != 0 ]; then
            packages+=("$package")
        fi
    fi
done

# Every @+id is also declared in a values file given last, so that forward @id references resolve.
ids=$work/ids/res
mkdir -p "$ids/values"
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "${res_dirs[@]}" || true; } | sed 's#@+id/##' | sort -u |
        sed 's#.*#    <item type="id" name="&"/>#'
    echo '</resources>'
} > "$ids/values/ids.xml"
res_dirs+=("$ids")

# --debug-mode marks the package debuggable, as a debug build is (App.isDebug).
args=(package -f -m --auto-add-overlay --no-version-vectors --debug-mode -M src/main/AndroidManifest.xml
      -I "$framework" -J "$gen" -F "$target/resources.ap_")
for dir in "${res_dirs[@]}"; do args+=(-S "$dir"); done
[ -d src/main/assets ] && args+=(-A src/main/assets)
[ ${#packages[@]} -gt 0 ] && args+=(--extra-packages "$(IFS=:; echo "${packages[*]}")")
rm -rf "$gen" && mkdir -p "$gen"
aapt "${args[@]}"
