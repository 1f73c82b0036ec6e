#!/bin/sh
set -e
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'target/[type]/[artifact]-[revision].[ext]'
M=$PWD/src/main
cd target
npm pack -q @capacitor/android@6.2.1
tar xzf capacitor-android-6.2.1.tgz
C=package/capacitor/src/main
R=
P=com.getcapacitor.android
for a in aar/*.aar; do
  n=aar/$(basename $a .aar)
  unzip -qo $a -d $n
  [ -d $n/res ] && aapt2 compile --dir $n/res -o $n.zip && R="$R -R $n.zip"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
done
aapt2 compile --dir $C/res -o cap.zip
aapt2 compile --dir $M/res -o app.zip
aapt2 link -I jar/android-all-*.jar --manifest $M/AndroidManifest.xml --auto-add-overlay $R -R cap.zip -R app.zip \
  --java gen --custom-package com.getcapacitor.android --extra-packages $P -A $M/assets -A $C/assets -o app.ap_
CP=$(ls jar/*.jar bundle/*.jar aar/*/classes.jar | tr '\n' :)
mkdir -p cls/com/android/tools
echo android_resource_apk=$PWD/app.ap_ > cls/com/android/tools/test_config.properties
javac -d cls -cp $CP $(find $M/.. $C/java gen -name '*.java')
java -cp cls:$CP org.junit.runner.JUnitCore br.com.valredor.solar.cliente.MainActivityTest
