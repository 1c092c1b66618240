#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: unpacks the AARs that dependency:copy-dependencies put in
# target/aars (classes into target/classes, resources into target/aar-res with the aapt2-only forms
# that Debian's aapt1 rejects rewritten), then links the app's res/ and assets with them into R.java
# and the resource apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/aar $T/aar-res $T/generated-sources/r $T/test-classes/com/android/tools

packages=()
resdirs=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes
        done
        if [ -d "$dir/res" ]; then
            res=$T/aar-res/$name
            rm -rf "$res" && cp -r "$dir/res" "$res"
            # Qualifiers newer than the Android 10 framework that aapt links against.
            find "$res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)$' -exec rm -rf {} +
            python3 - "$res" <<'EOF'
import os, re, sys
root = sys.argv[1]
macros = {}
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml')]
for p in files:
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
        macros[m.group(1)] = m.group(2).strip()
ids = set()
for p in files:
    ids.update(re.findall(r'<(?:id|item type="id") name="([^"]+)"', open(p, encoding='utf-8').read()))
for p in files:
    s = open(p, encoding='utf-8').read()
    t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', s)
    t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
    t = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', t)
    t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', t)
    t = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', t)
    t = re.sub(r'\s*android:lStar="[^"]*"', '', t)
    # Keeps androidx.core's R.styleable.ColorStateListItem_android_lStar, which its code reads.
    t = re.sub(r'<attr name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', t)
    if '/layout' in p or '/drawable' in p or '/anim' in p or '/menu' in p:
        t = re.sub(r'"@id/(\w+)"', lambda m: '"@+id/%s"' % m.group(1), t)
    if t != s:
        open(p, 'w', encoding='utf-8').write(t)
EOF
        fi
        touch "$dir/.done"
    fi
    pkg=$(python3 - "$dir/AndroidManifest.xml" <<'EOF'
import re, sys
print(re.search(r'package="([^"]+)"', open(sys.argv[1], encoding='utf-8').read()).group(1))
EOF
)
    packages+=("$pkg")
    [ -d $T/aar-res/$name ] && resdirs+=(-S $T/aar-res/$name)
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -A src/main/assets \
    -I $FRAMEWORK --extra-packages "$extra" \
    -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.ralletix.decidecat
EOF
