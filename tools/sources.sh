#!/usr/bin/env bash
# Gathers the sources the build compiles: src/main/java and stubs/, less the files listed in
# tools/pending.txt (first-commit files that do not compile yet; one path a line, relative to src/main/java).
set -euo pipefail
BASEDIR=$1; OUT=$2; PENDING=${3:-$BASEDIR/tools/pending.txt}
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASEDIR/src/main/java/." "$OUT/"
if [ -d "$BASEDIR/stubs" ]; then cp -r "$BASEDIR/stubs/." "$OUT/"; fi
if [ -f "$PENDING" ]; then
  (cd "$OUT" && { grep -v "^\s*$" "$PENDING" || true; } | xargs -r rm -f)
fi
find "$OUT" -type f ! -name '*.java' ! -name '*.kt' -delete
