#!/usr/bin/env bash
# The start command: the backend stand-in (stubs/standin/backend) and the app from its launcher
# activity under Robolectric, tapped through a new user's first start; prints the main screen's
# texts and writes target/screens/main.png (texts also in target/screens/main.txt).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false | grep -vE '^\[(INFO|WARNING)\]'
