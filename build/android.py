#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Copies src/main/java to target/android/src, less the files named in build/excluded.txt.
2. Unpacks each AAR that maven-dependency-plugin listed: its classes.jar and libs/*.jar go into
   target/classes (test-only AARs into target/test-classes); its res is copied, with the rewrites
   that Debian's aapt 1 needs.
3. Runs aapt over src/main/res and the AARs' res: the app's R.java, resources.ap_ and R.txt.
4. Writes one small R.java per library package, with just the names in that AAR's R.txt.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, "target")
A = os.path.join(T, "android")
PKG = "com.facebook.npe.tuned"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def read_list(name):
    p = os.path.join(A, name)
    if not os.path.exists(p):
        return []
    return [x for x in open(p).read().strip().split(os.pathsep) if x]


def copy_sources():
    src = os.path.join(ROOT, "src", "main", "java")
    out = os.path.join(A, "src")
    excluded = []
    lists = [os.path.join(ROOT, "build", "excluded.txt")] + [p for p in sys.argv[2:3] if p]
    for path in lists:
        for line in open(path):
            line = line.split("#")[0].strip()
            if line:
                excluded.append(line)
    shutil.rmtree(out, ignore_errors=True)
    n = 0
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), src).replace(os.sep, "/")
            if any(rel == e or (e.endswith("/") and rel.startswith(e)) for e in excluded):
                continue
            dst = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(d, f), dst)
            n += 1
    print(f"android.py: {n} source files in the build, {len(excluded)} entries left out")


def extract_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for e in z.infolist():
            # Kotlin finds top-level functions through META-INF/*.kotlin_module, so META-INF stays
            # but for signatures and the manifest.
            if e.is_dir() or re.match(r"META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$", e.filename):
                continue
            p = os.path.join(dest, e.filename)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, "wb") as f:
                f.write(z.read(e))


ID_DECL = re.compile(r"<id\s+name=")
ANDROID_ATTR_FORMAT = re.compile(r'<attr\s+(?:format="[^"]*"\s+)?(name="android:[^"]+")(?:\s+format="[^"]*")?')
PLUS_ID = re.compile(r"@\+id/([A-Za-z0-9_.]+)")


def unpack_aars():
    main = read_list("aar-main.txt")
    test = [p for p in read_list("aar-test.txt") if p not in main]
    libs = []
    for path, classes in [(p, "classes") for p in main] + [(p, "test-classes") for p in test]:
        name = os.path.basename(path)[:-4]
        d = os.path.join(A, "aar", name)
        stamp = os.path.join(d, ".done")
        with zipfile.ZipFile(path) as z:
            names = z.namelist()
            if not os.path.exists(stamp) or not os.path.exists(os.path.join(T, classes)):
                shutil.rmtree(d, ignore_errors=True)
                os.makedirs(d)
                for n in names:
                    if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                        extract_jar(z.read(n), os.path.join(T, classes))
                    elif n.startswith("res/") and not n.endswith("/"):
                        p = os.path.join(d, n)
                        os.makedirs(os.path.dirname(p), exist_ok=True)
                        data = z.read(n)
                        if n.endswith(".xml") and "/values" in n:
                            s = data.decode("utf-8")
                            s = ID_DECL.sub('<item type="id" name=', s)
                            s = ANDROID_ATTR_FORMAT.sub(r"<attr \1", s)
                            data = s.encode("utf-8")
                        open(p, "wb").write(data)
                    elif n in ("R.txt", "AndroidManifest.xml"):
                        open(os.path.join(d, n), "wb").write(z.read(n))
                open(stamp, "w").write("")
        pkg = None
        mf = os.path.join(d, "AndroidManifest.xml")
        if os.path.exists(mf):
            m = re.search(r'package="([^"]+)"', open(mf, encoding="utf-8").read())
            pkg = m.group(1) if m else None
        libs.append((name, d, pkg))
    return libs


def all_plus_ids(dirs):
    ids = set()
    for d in dirs:
        for f in glob.glob(os.path.join(d, "**", "*.xml"), recursive=True):
            ids.update(PLUS_ID.findall(open(f, encoding="utf-8", errors="replace").read()))
    return ids


def run_aapt(libs):
    res_dirs = [os.path.join(ROOT, "src", "main", "res")]
    res_dirs += [os.path.join(d, "res") for _, d, _ in libs if os.path.isdir(os.path.join(d, "res"))]
    ids_dir = os.path.join(A, "ids")
    os.makedirs(os.path.join(ids_dir, "values"), exist_ok=True)
    with open(os.path.join(ids_dir, "values", "ids.xml"), "w") as f:
        f.write("<resources>\n")
        for i in sorted(all_plus_ids(res_dirs)):
            f.write(f'  <item type="id" name="{i}"/>\n')
        f.write("</resources>\n")
    r_dir = os.path.join(A, "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", r_dir, "--output-text-symbols", A,
           "-F", os.path.join(A, "resources.ap_")]
    for d in [res_dirs[0], ids_dir] + res_dirs[1:]:
        cmd += ["-S", d]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("android.py: aapt failed")
    return r_dir


def parse_r_txt(path):
    out = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            jtype, rtype, name, value = parts
            out[(rtype, name)] = (jtype, value.strip())
    return out


def library_r(libs, r_dir):
    app = parse_r_txt(os.path.join(A, "R.txt"))
    done = {PKG}
    for name, d, pkg in libs:
        rtxt = os.path.join(d, "R.txt")
        if not pkg or pkg in done or not os.path.exists(rtxt):
            continue
        done.add(pkg)
        by_type = {}
        for (rtype, rname), (jtype, value) in parse_r_txt(rtxt).items():
            jtype, value = app.get((rtype, rname), (jtype, value))
            by_type.setdefault(rtype, []).append((jtype, rname, value))
        out = [f"package {pkg};", "", "public final class R {"]
        for rtype, entries in sorted(by_type.items()):
            out.append(f"  public static final class {rtype} {{")
            for jtype, rname, value in sorted(entries, key=lambda e: e[1]):
                out.append(f"    public static final {jtype} {rname} = {value};")
            out.append("  }")
        out.append("}")
        p = os.path.join(r_dir, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(p), exist_ok=True)
        open(p, "w").write("\n".join(out) + "\n")


def test_config():
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')}\n")
        f.write(f"android_resource_apk={os.path.join(A, 'resources.ap_')}\n")
        f.write(f"android_custom_package={PKG}\n")


if __name__ == "__main__":
    os.makedirs(A, exist_ok=True)
    copy_sources()
    libs = unpack_aars()
    r_dir = run_aapt(libs)
    library_r(libs, r_dir)
    test_config()
