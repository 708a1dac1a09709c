#!/usr/bin/env bash
# Run by exec-maven-plugin (generate-sources): lays the compiled sources out in one tree, src/main/java and
# stubs/src (stand-ins for libraries that are not served), less the pom's exclusion list (build.exclude: shell globs
# relative to src/main/java), plus the stand-in folder a machine needs (or none).  Usage: sources.sh <basedir> <out> <exclude list> <folder|none>
set -euo pipefail
base=$1 out=$2
rm -rf "$out" && mkdir -p "$out"
cp -r "$base"/src/main/java/. "$out"/
[ -d "$base/stubs/src" ] && cp -r "$base"/stubs/src/. "$out"/
[ "${4:-none}" = none ] || cp -r "$base/$4"/. "$out"/
cd "$out"
set -f
for pattern in $3; do
  set +f
  for f in $pattern; do [ -e "$f" ] && rm -rf "$f"; done
  set -f
done
echo "sources: $(find . -name '*.java' -o -name '*.kt' | wc -l) files compiled"
