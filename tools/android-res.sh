#!/usr/bin/env bash
# Run by exec-maven-plugin (generate-sources): unzip AARs, put their classes on the class path, link res with aapt v1,
# write Robolectric's test_config.properties.  Usage: android-res.sh <basedir> <builddir>
set -euo pipefail
base=$1 out=$2 fw=/usr/share/android-framework-res/framework-res.apk
gen=$out/generated-sources/r apk=$out/android/resources.ap_ cfg=$out/test-classes/com/android/tools
command -v aapt >/dev/null && [ -f "$fw" ] || { echo "apt-get install aapt android-framework-res unzip" >&2; exit 1; }
rm -rf "$gen" && mkdir -p "$gen" "$out/classes" "$out/test-classes" "$out/android" "$cfg"
unpack() { # <aar> <classes dest>; prints the unpacked dir. Keeps META-INF/*.kotlin_module (Kotlin extension fns).
  local d=${1%.aar} j
  rm -rf "$d"; unzip -qo "$1" AndroidManifest.xml R.txt classes.jar 'libs/*' 'res/*' -d "$d" 2>/dev/null || [ -f "$d/AndroidManifest.xml" ]
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  if [ -d "$d/res" ]; then # aapt2-only syntax aapt v1 rejects: <id name=".."/>, format= on an android: attr in a
    # declare-styleable, and @id/x used before the same file's @+id/x
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  echo "$d"
}
res=() pkgs=()
for a in "$out"/aars/main/*.aar; do
  d=$(unpack "$a" "$out/classes")
  case $a in */support-*) continue;; esac # old support libs: classes only, for Glide 3's with(...) overloads
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for a in "$out"/aars/test/*.aar; do [ -f "$a" ] && unpack "$a" "$out/test-classes" >/dev/null; done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res[@]}" \
  "${assets[@]}" -I "$fw" -J "$gen" -F "$apk" --extra-packages "$(IFS=:; echo "${pkgs[*]}"):com.welveria.adapter:com.welveria.circle:com.welveria.commons:com.welveria.network"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$base/src/main/AndroidManifest.xml" "$apk" > "$cfg/test_config.properties"
echo "aapt: linked $((${#res[@]}/2)) library res dirs; R for app + ${#pkgs[@]} library packages"
