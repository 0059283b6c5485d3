#!/usr/bin/env bash
# 解包 AAR：类放进 target/classes，资源修正后与应用资源一起交给 Debian 的 aapt（aapt1）。
# 生成 target/resources.ap_（Robolectric 读取）与各库包名下的 R.java（应用自己的 R.java 已提交，不用生成的）。
set -euo pipefail
FW=${1:-/usr/share/android-framework-res/framework-res.apk}
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/aar-x" "$T/aar-res" "$T/generated-sources/aapt"
mkdir -p "$T/aar-x" "$T/aar-res" "$T/generated-sources/aapt" "$T/classes"

# 依赖在前的顺序：使用者先于被使用者（aapt 中靠左的目录优先）
ORDER="material appcompat appcompat-resources viewpager2 recyclerview swiperefreshlayout coordinatorlayout constraintlayout transition cardview fragment activity drawerlayout customview vectordrawable-animated vectordrawable core"
names=()
for n in $ORDER; do [ -f "$T/aars/$n.aar" ] && names+=("$n"); done
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar)
  case " ${names[*]} " in *" $n "*) ;; *) names+=("$n") ;; esac
done

res_args=()
packages=()
for n in "${names[@]}"; do
  x="$T/aar-x/$n"
  unzip -q -o "$T/aars/$n.aar" -d "$x"
  for jar in "$x/classes.jar" "$x"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$T/classes" -x 'META-INF/*' 2>/dev/null
  done
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
    r="$T/aar-res/$n/res"
    mkdir -p "$r"
    cp -r "$x/res/." "$r/"
    rm -rf "$r"/*-v3[0-9]*
    python3 - "$r" "$x/R.txt" <<'PY'
import os, re, sys
res, rtxt = sys.argv[1], sys.argv[2]
declared = set()
for d in os.listdir(res):
    if not d.startswith('values'):
        continue
    for f in os.listdir(os.path.join(res, d)):
        p = os.path.join(res, d, f)
        s = open(p, encoding='utf-8').read()
        s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
        s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                   r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
        open(p, 'w', encoding='utf-8').write(s)
        declared.update(re.findall(r'<item[^>]*type="id"[^>]*name="([^"]+)"', s))
        declared.update(re.findall(r'<item[^>]*name="([^"]+)"[^>]*type="id"', s))
ids = []
if os.path.exists(rtxt):
    for line in open(rtxt):
        parts = line.split()
        if len(parts) >= 3 and parts[0] == 'int' and parts[1] == 'id' and parts[2] not in declared:
            ids.append(parts[2])
if ids:
    os.makedirs(os.path.join(res, 'values'), exist_ok=True)
    with open(os.path.join(res, 'values', 'zz_aar_ids.xml'), 'w') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in ids:
            out.write('    <item type="id" name="%s"/>\n' % i)
        out.write('</resources>\n')
PY
    res_args+=(-S "$r")
  fi
  if [ -s "$x/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" -A src/main/assets \
  -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
# 应用的 R.java 以提交的为准；生成的留作核对
mv "$T/generated-sources/aapt/com/teldalor/wangdianmailer/R.java" "$T/aapt-R.java"
