#!/usr/bin/env bash
# Starts the program under Robolectric: MainApplication through the manifest, then MainActivity.
set -euo pipefail
cd "$(dirname "$0")/.."
if grep -qx 'src/main/java/ch/valneZa/i20Min/MainActivity.kt' build/excluded.txt; then
  echo "MainActivity doesn't compile yet (it is listed in build/excluded.txt): the program can't start." >&2
  exit 1
fi
echo "The start runner isn't written yet." >&2
exit 1
