#!/usr/bin/env python3
"""Resource step of the build (run by the pom in generate-sources).

The AARs that Maven copied to target/aar-files are unpacked to target/aar/<name>; their classes
(classes.jar, libs/*.jar) go to target/aar-classes, which the pom copies to target/classes, where the
compilers and the tests find them.
Debian's aapt (Android 10) packages src/main/res with the libraries' res/ (from the unpacked AARs in
target/aar), against the API 29 framework. What aapt1 cannot read in the libraries' resources is
filtered out first. It writes R.java for the app, an R.java for each library package from the
library's R.txt (with the app's ids), the resource apk and Robolectric's test_config.properties.
Usage: resources.py TARGET_DIR FRAMEWORK_APK
"""
import io, os, re, shutil, subprocess, sys, zipfile

target, framework = os.path.abspath(sys.argv[1]), sys.argv[2]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
aars = os.path.join(target, "aar")
filtered = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")
LIB_FILTERS = [
    (re.compile(r'<id\s+name="([^"]+)"\s*/>'), r'<item type="id" name="\1"/>'),
    (re.compile(r'<macro\b[^>]*>.*?</macro>', re.S), ''),
    (re.compile(r'<font(\s[^>]*)?>.*?</font>', re.S), ''),
    (re.compile(r'\s+android:lStar="[^"]*"'), ''),
    (re.compile(r'<item name="android:lStar">[^<]*</item>'), ''),
    (re.compile(r'<attr name="android:lStar"\s*/>'), ''),
    (re.compile(r'<attr format="[^"]*" (name="android:translation[XYZ]")'), r'<attr \1'),
    (re.compile(r'"@id/'), '"@+id/'),
    (re.compile(r'<dimen name="([^"]+)">([\d.]+%)</dimen>'), r'<item name="\1" type="dimen" format="fraction">\2</item>'),
    (re.compile(r'\s+\w+:navGraph="@navigation/[^"]*"'), ''),
]
MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def too_new(qualifiers):
    return any(q.startswith("v") and q[1:].isdigit() and int(q[1:]) > 29 for q in qualifiers)


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


def filter_library(src, dst):
    macros = {}
    for d in os.listdir(src):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(src, d)):
                macros.update(MACRO.findall(open(os.path.join(src, d, f), encoding="utf-8").read()))
    for d in sorted(os.listdir(src)):
        parts = d.split("-")
        if too_new(parts[1:]) or parts[0] == "navigation":
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding="utf-8").read()
            if "material_timepicker" in text and parts[0] == "color":
                continue
            for _ in range(3):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            for pattern, repl in LIB_FILTERS:
                text = pattern.sub(repl, text)
            open(t, "w", encoding="utf-8").write(text)


def read_symbols(path):
    symbols = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, names, symbols):
    by_type = {}
    for kind, name in names:
        if (kind, name) not in symbols and "_android_" in name:
            # an API 30+ framework attribute aapt1 lacks: read as the library's own attribute of that name
            symbols[(kind, name)] = symbols.get((kind, name.replace("_android_", "_")), symbols.get((kind, name)))
        if symbols.get((kind, name)):
            by_type.setdefault(kind, []).append((name,) + symbols[(kind, name)])
    out = ["package %s;\n\npublic final class R {" % package]
    for kind in sorted(by_type):
        out.append("  public static final class %s {" % kind)
        for name, jtype, value in sorted(by_type[kind]):
            value = value.replace("{", "new int[] {") if jtype == "int[]" else value
            out.append("    public static %s %s = %s;" % (jtype, name, value))
        out.append("  }")
    out.append("}\n")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w", encoding="utf-8").write("\n".join(out))


def unpack_aars():
    classes = os.path.join(target, "aar-classes")
    for aar in sorted(os.listdir(os.path.join(target, "aar-files"))):
        dst = os.path.join(aars, aar[:-4])
        if os.path.exists(os.path.join(dst, ".unpacked")):
            continue
        with zipfile.ZipFile(os.path.join(target, "aar-files", aar)) as z:
            z.extractall(dst, [n for n in z.namelist() if n.startswith("res/") or n in ("AndroidManifest.xml", "R.txt")])
            for n in z.namelist():
                if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    with zipfile.ZipFile(io.BytesIO(z.read(n))) as jar:
                        jar.extractall(classes, [e for e in jar.namelist() if not e.startswith("META-INF/") or e.endswith(".kotlin_module")])
        open(os.path.join(dst, ".unpacked"), "w").close()


unpack_aars()
libraries = []
shutil.rmtree(filtered, ignore_errors=True)
for name in sorted(os.listdir(aars)):
    lib = os.path.join(aars, name)
    if os.path.isdir(os.path.join(lib, "res")) and os.listdir(os.path.join(lib, "res")):
        filter_library(os.path.join(lib, "res"), os.path.join(filtered, name))
        libraries.append(os.path.join(filtered, name))

shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest,
       "-I", framework, "-J", gen, "--output-text-symbols", target, "-F", apk, "-S", os.path.join(root, "src", "main", "res")]
for lib in libraries:
    cmd += ["-S", lib]
assets = os.path.join(root, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
subprocess.run(cmd, check=True)

app_symbols = read_symbols(os.path.join(target, "R.txt"))
app_package = package_of(manifest)
for name in sorted(os.listdir(aars)):
    txt, lib_manifest = os.path.join(aars, name, "R.txt"), os.path.join(aars, name, "AndroidManifest.xml")
    if os.path.isfile(txt) and os.path.getsize(txt) and os.path.isfile(lib_manifest):
        package = package_of(lib_manifest)
        if package and package != app_package:
            write_r(package, read_symbols(txt).keys(), app_symbols)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n"
            % (apk, manifest, assets, app_package))
