#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks each AAR listed in <target>/aars.txt, puts its classes
# into <target>/classes (Maven puts no AAR on a class path), then links src/main/res with the AARs'
# res through Debian's aapt into <target>/resources.ap_ and writes R for the AndroidX packages.
# The committed R classes of com.expensetracker.* are the ones compiled.
set -euo pipefail
target=$1
aars=$target/aars
gen=$target/generated-sources/r
rm -rf "$aars" "$gen"
mkdir -p "$aars" "$gen" "$target/classes"
res=()
packages=()
for aar in $(tr ':' ' ' < "$target/aars.txt"); do
  dir=$aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes" -x 'META-INF/*'; fi
  done
  if [ -d "$dir/res" ]; then
    # Debian's aapt knows an id only in its older form, <item type="id">.
    find "$dir/res" -path "*/values*/*.xml" -exec sed -i 's/<id name=/<item type="id" name=/' {} +
    res+=(-S "$dir/res")
  fi
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -n "$package" ]; then packages+=("$package"); fi
done
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  -F "$target/resources.ap_" -m -J "$gen" --non-constant-id \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm "$gen/com/expensetracker/moneymeter/R.java"
