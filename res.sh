#!/bin/sh
# Unpack the AARs that maven-dependency-plugin copied to target/dependency: classes -> target/classes,
# res/ -> aapt (R.java for the app and every AAR with an R.txt, target/res.apk for Robolectric).
set -e
S= P=
for a in target/dependency/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -q $a -d $d
  [ -f $d/classes.jar ] && unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  [ -s $d/R.txt ] && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
mkdir -p target/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -J target/r -F target/res.apk
# The instance server stand-in's key store, and the trust store of the JVM that talks to it.
[ -f target/test.p12 ] || keytool -genkeypair -keystore target/test.p12 -storepass changeit -alias localhost \
  -dname CN=localhost -ext san=dns:localhost,ip:127.0.0.1 -keyalg RSA -validity 3650 >/dev/null 2>&1
