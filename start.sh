#!/bin/bash
# start.sh: builds, then runs the app (Application + launcher activity) under Robolectric as a text-mode program
# that plays the device's and the user's part (README, "Start"). Commands on stdin: tree | click <id>|"text" |
# type <id> <text> | draw <id> | tap <id> <x> <y> | back | allow | deny | pick <file> ... | signin <email> | cancel |
# camera <file.jpg> | launch | reinstall |
# hours <n> | notification "title" | drive | shot <file.png> | quit
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/test.cp -Dmdep.includeScope=test </dev/null >&2
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -cp "target/test-classes:target/classes:$(cat target/test.cp)" com.obrinex.ez.scanner.AppMain "$@"
