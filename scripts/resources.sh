#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: their classes go to target/classes,
# their res/ to aapt, which links them with src/main/res into target/resources.ap_ and
# writes the R classes to target/gen (less the app's own R, which is committed).
set -eu
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/gen
mkdir -p $T/aar $T/gen $T/classes
res_args=()
packages=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -q -o "$jar" -d $T/classes; fi
    done
    if [ -d "$dir/res" ]; then
        # aapt 1 rejects <id name="x"/> in values files
        grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
        res_args+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
rm -rf $T/classes/META-INF
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S src/main/res "${res_args[@]}" \
    -F $T/resources.ap_ -J $T/gen --extra-packages "$extra"
rm -f $T/gen/com/garnono/fhtq/R.java
