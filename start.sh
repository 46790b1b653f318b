#!/usr/bin/env bash
# The start command: runs the app under Robolectric as a device would, carrying out the actions in
# FILE (one a line: tap, item, type, back, allow, deny, return, wait, route, shot, files, camera,
# media; 'settings FILE' as the first line) and printing the screen after each.
set -euo pipefail
cd "$(dirname "$0")"
actions=$(realpath "${1:-/dev/null}")
mvn -q -B -Dstyle.color=never test -Dtest=StartCommand -Dsurefire.failIfNoSpecifiedTests=false -Dstart.actions="$actions" \
  -DtrimStackTrace=false 2>&1 | grep -v -E '^\[(INFO|WARNING)\]|^WARNING:|^\[Robolectric\] WARN'
