# Unpacks the AARs onto the class path and links their resources with the app's; aapt writes the R classes.
set -e
cd target
for a in aar/*.aar; do d=${a%.aar}; mkdir -p $d; unzip -qo $a -d $d; [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes; done
mkdir -p r classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $(for d in aar/*/res; do echo -S $d; done) \
  -A ../src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J r -F app.ap_ \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.recyclerview:com.qmuiteam.qmui:com.chad.library
printf 'android_resource_apk=target/app.ap_\nandroid_merged_manifest=src/main/AndroidManifest.xml\nandroid_custom_package=com.ji.jian.kebia\n' > classes/com/android/tools/test_config.properties
