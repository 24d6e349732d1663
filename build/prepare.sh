#!/usr/bin/env bash
# Run by Maven at generate-sources (exec-maven-plugin). It
#  1. unpacks every AAR of target/aars (and test-only ones of target/test-aars) and puts their
#     classes.jar and libs/*.jar into target/classes (target/test-classes);
#  2. copies the sources that are built into target/build-src: src/main/java less the files listed
#     in build/not-yet-built.txt, plus the stand-ins of stubs/;
#  3. runs Debian's aapt over src/main/res and every AAR's res: R.java for the app and each library
#     package into target/generated-sources/r, and target/resources.ap_ that Robolectric loads.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
mkdir -p "$t/classes" "$t/test-classes" "$t/aar-unpacked" "$t/build-src"

unpack() { # aar-file classes-dir
    local name dir
    name=$(basename "$1" .aar)
    dir=$t/aar-unpacked/$name
    if [ ! -f "$dir/.done" ] || [ ! -f "$2/.aar-$name" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -qo "$1" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
        done
        # aapt 1 rejects three aapt2-era constructs: rewrite them in the unpacked copy
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr[^>]*name="android:[^"]*")\s+format="[^"]*"#\1#g' \
                -e 's#(<attr[^>]*)\s+format="[^"]*"([^>]*name="android:[^"]*")#\1\2#g' {} +
            find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
        fi
        touch "$dir/.done" "$2/.aar-$name"
    fi
}
aars=()
for aar in "$t"/aars/*.aar; do unpack "$aar" "$t/classes"; aars+=("$aar"); done
for aar in "$t"/test-aars/*.aar; do
    [ -f "$t/aars/$(basename "$aar")" ] || unpack "$aar" "$t/test-classes"
done

# sources that are built
rm -rf "$t/build-src"; mkdir -p "$t/build-src"
sed -n 's#^src/main/java/##p' "$root/build/not-yet-built.txt" > "$t/not-yet-built.lst"
tar -C "$root/src/main/java" -cf - --anchored --exclude-from="$t/not-yet-built.lst" $(ls "$root/src/main/java") | tar -C "$t/build-src" -xf -
for d in "$root"/stubs/*/src/main/java; do
    [ -d "$d" ] && cp -r "$d/." "$t/build-src/"
done

# resources
res_args=(-S "$root/src/main/res")
pkgs=()
for aar in "${aars[@]}"; do
    dir=$t/aar-unpacked/$(basename "$aar" .aar)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
pkgs+=(com.ralnono.eforms com.ralnono.commonmobilelib)
rdir=$t/generated-sources/r
rm -rf "$rdir"; mkdir -p "$rdir"
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$rdir" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
    -F "$t/resources.ap_"
