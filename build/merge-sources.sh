#!/usr/bin/env bash
# merge-sources.sh OUT ROOT...: copies the source roots into OUT (read by kotlinc and javac), less the paths named in
# build/excluded.txt (one path a line, relative to the project root, a folder or a file, then "  # reason").
set -euo pipefail
OUT=$1; shift
HERE=$(cd "$(dirname "$0")/.." && pwd)
rm -rf "$OUT"; mkdir -p "$OUT"
mapfile -t EXCL < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$HERE/build/excluded.txt" | grep -v '^$' || true)
for root in "$@"; do
  root=$(realpath -m "$root")
  rel=${root#"$HERE"/}
  args=()
  for e in "${EXCL[@]}"; do
    case "$e" in "$rel"/*) args+=(--exclude="./${e#"$rel"/}");; esac
  done
  [ -d "$root" ] && tar -C "$root" -cf - "${args[@]}" . | tar -C "$OUT" -xf -
done
echo "merge-sources: $(find "$OUT" -name '*.java' | wc -l) java, $(find "$OUT" -name '*.kt' | wc -l) kt ($(( ${#EXCL[@]} )) exclusions)"
