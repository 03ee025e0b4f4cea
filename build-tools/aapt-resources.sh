#!/usr/bin/env bash
# Android step of the build (maven-antrun-plugin, generate-sources), after dependency:list wrote
# target/aars/{main,test}-aars.txt (resolved AARs, absolute paths, resolution order).
# 1. unpacks each AAR to target/aars/{main,test}/<group path>/<artifact>/<version>/ (the pom then
#    merges classes.jar + libs/*.jar into target/classes resp. target/test-classes);
# 2. runs aapt v1 once over src/main/res + every main AAR's res/ against the API-29 framework-res.apk:
#    target/generated-sources/aapt/**/R.java (app + --extra-packages of the AARs) and
#    target/android/resources.ap_ (arsc, compiled XML, manifest, src/main/assets) for Robolectric;
# 3. if $3 = true (pom property android.aarResFixups) rewrites two aapt2-only constructs in AAR res:
#    <id name="x"/> -> <item type="id" name="x"/>; <attr format=".." name="android:.."/> -> no format.
# Usage: aapt-resources.sh <project basedir> <build directory> [true|false] [own R packages, colon-separated]
set -euo pipefail

basedir=$1
target=$2
fixups=${3:-false}
# the project's other R packages (colon-separated): they get the same ids as the app's R
own_pkgs=${4:-}
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$framework" ]; then
  "$basedir/build-tools/install-android-tools.sh"
fi

manifest=$basedir/src/main/AndroidManifest.xml
app_res=$basedir/src/main/res
app_assets=$basedir/src/main/assets
gen=$target/generated-sources/aapt
out=$target/android

extract() { # extract <zip> <dir>
  if command -v unzip >/dev/null 2>&1; then
    unzip -q -o "$1" -d "$2"
  else
    (cd "$2" && "${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v java)")")")}/bin/jar" xf "$1")
  fi
}

# unpack <list file> <dest root>: prints "<dir>" per AAR, in list order
unpack() {
  local list=$1 root=$2 line g a v file dir
  [ -f "$list" ] || return 0
  while read -r line _; do
    IFS=: read -ra f <<<"$line"
    [ "${#f[@]}" -ge 6 ] && [ "${f[2]}" = aar ] || continue
    g=${f[0]} a=${f[1]} v=${f[${#f[@]}-3]} file=${f[${#f[@]}-1]}
    dir=$root/${g//.//}/$a/$v
    if [ ! -f "$dir/.unpacked" ] || [ "$file" -nt "$dir/.unpacked" ] || [ "$(cat "$dir/.unpacked")" != "fixups=$fixups" ]; then
      rm -rf "$dir" && mkdir -p "$dir"
      extract "$file" "$dir"
      if [ "$fixups" = true ] && [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
      fi
      echo "fixups=$fixups" > "$dir/.unpacked"
    fi
    echo "$dir"
  done < <(grep -E '^\s+[^ ]+:aar:' "$list" || true)
}

mapfile -t main_dirs < <(unpack "$target/aars/main-aars.txt" "$target/aars/main")
unpack "$target/aars/test-aars.txt" "$target/aars/test" >/dev/null

manifest_package() {
  grep -o 'package="[^"]*"' "$1" | head -1 | cut -d'"' -f2
}

app_pkg=$(manifest_package "$manifest")
res_args=(-S "$app_res")
pkgs=()
if [ -n "$own_pkgs" ]; then IFS=: read -ra pkgs <<<"$own_pkgs"; fi
for dir in "${main_dirs[@]}"; do
  # the pre-AndroidX support AARs are there for ARouter's classes only: their res repeats androidx's
  case "$dir" in */com/android/support/*) continue ;; esac
  pkg=$(manifest_package "$dir/AndroidManifest.xml")
  # an AAR whose R.txt exists but is empty has no R references in its code: no R class needed
  if [ -f "$dir/R.txt" ] && [ ! -s "$dir/R.txt" ]; then
    pkg=
  fi
  if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && [[ " ${pkgs[*]-} " != *" $pkg "* ]]; then
    pkgs+=("$pkg")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
done

asset_args=()
if [ -d "$app_assets" ]; then
  asset_args=(-A "$app_assets")
fi

cmd=(aapt package -f -m --auto-add-overlay
     -M "$manifest"
     -I "$framework"
     "${res_args[@]}"
     "${asset_args[@]}"
     -J "$gen"
     --output-text-symbols "$out"
     -F "$out/resources.ap_")
if [ "${#pkgs[@]}" -gt 0 ]; then
  cmd+=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")
fi

# Up to date? (same command line, same AARs, no app resource newer than the last run)
signature=$( { echo "fixups=$fixups"; printf '%q ' "${cmd[@]}"; cat "$target/aars/main-aars.txt";
               find "$manifest" "$app_res" "${asset_args[@]:1}" -type f -printf '%p %T@\n' 2>/dev/null | sort; } | sha1sum )
if [ -f "$out/resources.ap_" ] && [ -d "$gen" ] && [ "$(cat "$out/.signature" 2>/dev/null)" = "$signature" ]; then
  echo "aapt-resources: up to date"
  exit 0
fi

rm -rf "$gen" "$out"
mkdir -p "$gen" "$out"
printf '%q ' "${cmd[@]}" > "$out/aapt-command.txt"
echo >> "$out/aapt-command.txt"
echo "aapt-resources: ${#main_dirs[@]} AARs, app package $app_pkg + ${#pkgs[@]} library packages, $(( ${#res_args[@]} / 2 )) res dirs"
"${cmd[@]}"
echo "$signature" > "$out/.signature"
