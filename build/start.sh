#!/usr/bin/env bash
# Starts the program under Robolectric (src/test/java/start/StartProgram.kt): the back ends' stand-in
# on a free loopback port, MainApplication through the manifest, MainActivity through its launcher
# intent; writes target/start/start.png and prints its path and the texts on screen.
# Usage: bash build/start.sh [deep link | id name of a view to click, e.g. a tab]
#   e.g. an article link: bash build/start.sh '{server}/story/500002' ({server}: the stand-in's address)
set -euo pipefail
cd "$(dirname "$0")/.."
if grep -qx 'src/main/java/ch/valneZa/i20Min/MainActivity.kt' build/excluded.txt; then
  echo "MainActivity doesn't compile yet (it is listed in build/excluded.txt): the program can't start." >&2
  exit 1
fi
mvn -B -q test -Dtest=start.StartProgram -Dsurefire.failIfNoSpecifiedTests=false -Dstart.skipTest=true -Dstart.open="${1:-}"
