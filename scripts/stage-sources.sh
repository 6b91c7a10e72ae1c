#!/usr/bin/env bash
# Copies the project's sources into the build's source root, less the files and folders that the pom's
# build.excluded lists (paths relative to the source folder, separated by white space): kotlin-maven-plugin
# has no excludes, so kotlinc, kapt and javac all compile this copy.
# usage: stage-sources.sh <source folder> <staged folder> "<excluded paths>"
set -euo pipefail
SRC=${1:?source folder}; OUT=${2:?staged folder}; EXCLUDED=${3:-}
rm -rf "$OUT"; mkdir -p "$OUT"
cp -a "$SRC/." "$OUT/"
n=0
for p in $EXCLUDED; do
  if [ -e "$OUT/$p" ]; then rm -rf "${OUT:?}/$p"; n=$((n + 1))
  else echo "stage-sources: excluded path $p does not exist" >&2; exit 1; fi
done
echo "stage-sources: $(find "$OUT" -type f | wc -l) source files staged, $n excluded paths left out"
