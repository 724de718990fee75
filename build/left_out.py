#!/usr/bin/env python3
"""Recomputes left-out.txt: the files of src/main/java that do not compile yet.

Run after one `mvn compile` (which writes target/classpath.txt, target/kotlinc-classpath.txt,
target/aar-classes and R). It starts from every file (or, with --keep, from the current list), compiles
Kotlin and Java as the build does, adds each file with an error to the list and compiles again, until
all the rest compiles. Then it writes left-out.txt.
"""
import os, re, subprocess, sys

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
src = os.path.join(root, "src", "main", "java")
target = os.path.join(root, "target")
stubs = os.path.join(root, "stubs", "sdk")
r_sources = os.path.join(target, "generated-sources", "r")
list_file = os.path.join(root, "left-out.txt")
aar_classes = os.path.join(target, "aar-classes")
classes = os.path.join(target, "classes")
classpath = [aar_classes if c == classes else c for c in open(os.path.join(target, "classpath.txt")).read().strip().split(":")]
kotlinc = open(os.path.join(target, "kotlinc-classpath.txt")).read().strip()
kotlin_args = open(os.path.join(target, "kotlinc-args.txt")).read().split()
out = os.path.join(target, "left-out-check")


def walk(folder):
    for d, _, files in os.walk(folder):
        for f in files:
            if f.endswith((".kt", ".java")):
                yield os.path.join(d, f)


left = set()
if "--keep" in sys.argv:
    left = {l.strip() for l in open(list_file) if l.strip()}
sources = [os.path.relpath(f, src) for f in walk(src)]
stub_sources = list(walk(stubs))
while True:
    files = [os.path.join(src, f) for f in sources if f not in left] + stub_sources
    with open(os.path.join(target, "left-out-sources.txt"), "w") as f:
        f.write("\n".join(files + [r_sources]))
    subprocess.run(["rm", "-rf", out])
    run = subprocess.run(["java", "-Xmx8g", "-cp", kotlinc, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler"] + kotlin_args + [
                          "-module-name", "xcite", "-cp", ":".join(classpath), "-d", out + "/kotlin",
                          "@" + os.path.join(target, "left-out-sources.txt")], capture_output=True, text=True, cwd=root)
    pattern = r"^(\S+?\.kt):\d+:\d+: error"
    if run.returncode == 0:
        java = [f for f in files if f.endswith(".java")] + list(walk(r_sources))
        with open(os.path.join(target, "left-out-sources.txt"), "w") as f:
            f.write("\n".join(java))
        run = subprocess.run(["javac", "-nowarn", "-Xmaxerrs", "100000", "-proc:none", "--release", "17", "-cp",
                              ":".join(classpath + [out + "/kotlin"]), "-d", out + "/java",
                              "@" + os.path.join(target, "left-out-sources.txt")], capture_output=True, text=True, cwd=root)
        pattern = r"^(\S+?\.java):\d+: error"
        if run.returncode == 0:
            break
    bad = {os.path.relpath(os.path.join(root, m.group(1)), src) for m in re.finditer(pattern, run.stdout + run.stderr, re.M)}
    bad = {b for b in bad if not b.startswith("..")}
    if not bad:
        sys.exit((run.stdout + run.stderr)[-5000:])
    left |= bad
    print("%d files with errors, %d left out" % (len(bad), len(left)), flush=True)
with open(list_file, "w") as f:
    f.write("".join(l + "\n" for l in sorted(left)))
print("left-out.txt: %d files" % len(left))
