#!/bin/sh
# Runs one of the project's own programs (the report client, the archive tools, the monitor SDK,
# EventTimer ...) with the compiled classes: ./run.sh <main class> [args]
set -e
cd "$(dirname "$0")"
[ -d target/classes ] || mvn -q -B -DskipTests compile
[ -f target/tools.classpath ] || mvn -q -B dependency:build-classpath -DincludeScope=runtime -Dmdep.outputFile=target/tools.classpath
exec java -cp "target/classes:$(cat target/tools.classpath)" "$@"
