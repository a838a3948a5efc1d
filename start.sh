#!/bin/sh
# Builds the WAR and starts it in TomEE 8 (embedded) on 127.0.0.1:8080 (GUI: /privacy, EJB remote: /tomee/ejb),
# with the Derby database under ./data and Derby's network server on 127.0.0.1:1527.
set -e
cd "$(dirname "$0")"
mvn -q -B -DskipTests package
mvn -q -B -f conf/server-pom.xml dependency:build-classpath -Dmdep.outputFile=../target/server.classpath
mkdir -p data
exec java -Djdk.attach.allowAttachSelf=true -Djava.security.auth.login.config=stubs/src/main/resources/wslogin.jaas \
    -Dderby.system.home=data -Dderby.drda.startNetworkServer=true -Dderby.drda.host=127.0.0.1 \
    -cp "$(cat target/server.classpath)" org.apache.tomee.embedded.Main \
    --path target/privacy.war --context privacy --configuration-location conf/tomee.properties
