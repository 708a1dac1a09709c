#!/usr/bin/env bash
# Starts the program: the stand-in back end (stubs/server) on 127.0.0.1, then the app in Robolectric from
# MyApplication and the launcher GuideActivity, following the app's own moves. Prints the screen reached and
# saves it as a PNG; the whole run's output goes to target/start.log.  Usage: tools/start.sh [png, default ./start.png]
set -uo pipefail
cd "$(dirname "$0")/.."
png=$(realpath -m "${1:-start.png}")
mkdir -p target
mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.png="$png" > target/start.log 2>&1
rc=$?
grep -E '^(stand-in back end|screen reached):' target/start.log
[ $rc = 0 ] || tail -40 target/start.log
exit $rc
