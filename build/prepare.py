#!/usr/bin/env python3
"""Build step run by Maven before compiling (see pom.xml).

1. Unpacks every AAR that Maven copied to target/aars: its classes.jar and libs/*.jar into
   target/classes, its res/ into target/aar-res (filtered for Debian's aapt v1), its R.txt.
2. Links src/main/res with the libraries' resources (aapt v1, framework-res.apk of API 29) into
   target/resources.ap_, and writes the R classes: every app package in build/r-packages.txt gets
   all symbols, every library package its own R.txt symbols, with the linked values.
3. Lays out target/src: every file of src/main/java that build/pending.txt does not list
   (those wait outside the build), the stand-ins under stubs/ (by their package), and the
   generated R classes. Maven compiles target/src.
4. Writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile, hashlib

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def read_list(name):
    path = os.path.join(ROOT, 'build', name)
    if not os.path.exists(path):
        return []
    return [l.strip() for l in open(path) if l.strip() and not l.startswith('#')]


# A library built against the old support library (refresh-layout-kernel) is run through Jetifier on a
# device build; here its class names are rewritten to the AndroidX ones in the class files' constant pool.
JETIFIER = [(b'android/support/annotation/', b'androidx/annotation/'),
            (b'android/support/design/widget/AppBarLayout', b'com/google/android/material/appbar/AppBarLayout'),
            (b'android/support/design/widget/CoordinatorLayout', b'androidx/coordinatorlayout/widget/CoordinatorLayout'),
            (b'android/support/v4/content/', b'androidx/core/content/'),
            (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager'),
            (b'android/support/v4/view/animation/', b'androidx/interpolator/view/animation/'),
            (b'android/support/v4/view/', b'androidx/core/view/'),
            (b'android/support/v4/widget/NestedScrollView', b'androidx/core/widget/NestedScrollView'),
            (b'android/support/v7/widget/RecyclerView', b'androidx/recyclerview/widget/RecyclerView')]
# constant pool entry sizes after the tag, by tag (1, UTF-8, has its own length)
CP_SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def jetify(data):
    count = int.from_bytes(data[8:10], 'big')
    out, i, n = [data[:10]], 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFIER:
                text = text.replace(old, new)
            out.append(bytes([1]) + len(text).to_bytes(2, 'big') + text)
            i += 3 + length
        else:
            out.append(data[i:i + 1 + CP_SIZES[tag]])
            i += 1 + CP_SIZES[tag]
        n += 2 if tag in (5, 6) else 1
    out.append(data[i:])
    return b''.join(out)


def unpack_aars():
    aars = sorted(f for f in os.listdir(os.path.join(T, 'aars')) if f.endswith('.aar'))
    libs = []
    for aar in aars:
        name = aar[:-4]
        out = os.path.join(T, 'aar-res', name)
        stamp = os.path.join(out, '.done')
        with zipfile.ZipFile(os.path.join(T, 'aars', aar)) as z:
            if not os.path.exists(stamp):
                shutil.rmtree(out, ignore_errors=True)
                os.makedirs(out)
                for entry in z.namelist():
                    if entry.startswith('res/') or entry in ('R.txt', 'AndroidManifest.xml'):
                        z.extract(entry, out)
                    elif entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                        z.extract(entry, out)
                        dest = os.path.join(T, 'classes')
                        with zipfile.ZipFile(os.path.join(out, entry)) as cj, \
                                open(os.path.join(out, 'classes.txt'), 'a') as listing:
                            for c in cj.namelist():
                                if c.endswith('/') or (c.startswith('META-INF/') and not c.endswith('.kotlin_module')):
                                    continue
                                data = cj.read(c)
                                if c.endswith('.class') and b'android/support/' in data:
                                    data = jetify(data)
                                os.makedirs(os.path.dirname(os.path.join(dest, c)), exist_ok=True)
                                with open(os.path.join(dest, c), 'wb') as f:
                                    f.write(data)
                                listing.write(c + '\n')
                        os.remove(os.path.join(out, entry))
                filter_res(os.path.join(out, 'res'))
                open(stamp, 'w').close()
        manifest = os.path.join(out, 'AndroidManifest.xml')
        pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1) if os.path.exists(manifest) else None
        libs.append((name, pkg, out))
    return libs


def remove_stale_classes(libs):
    """target/classes holds the AARs' classes and the app's: drop the app's, so that a file put back
    on the pending list leaves no class behind."""
    keep = set()
    for _, _, out in libs:
        listing = os.path.join(out, 'classes.txt')
        if os.path.exists(listing):
            keep.update(l.rstrip('\n') for l in open(listing))
    classes = os.path.join(T, 'classes')
    for root, _, files in os.walk(classes):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), classes)
            if rel not in keep:
                os.remove(os.path.join(root, f))


def filter_res(res):
    """Debian's aapt v1 knows the framework of API 29: drop what newer resources need from later APIs."""
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    files = [os.path.join(res, d, f) for d in os.listdir(res) for f in os.listdir(os.path.join(res, d)) if f.endswith('.xml')]
    macros = {}
    for p in files:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()))
    for k, v in macros.items():
        while v.startswith('@macro/'):
            v = macros[v[7:]]
        macros[k] = v
    for p in files:
            d = os.path.basename(os.path.dirname(p))
            s = open(p, encoding='utf-8').read()
            o = s
            s = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
            if d.startswith('values'):
                s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
                s = s.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
                s = re.sub(r'<item name="android:lStar"[^<]*</item>', '', s)
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
                s = re.sub(r'<dimen name="([^"]+)">(\d+)%</dimen>',
                           lambda m: f'<item name="{m.group(1)}" type="dimen" format="float">{int(m.group(2)) / 100}</item>', s)
                s = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe_styleable, s, flags=re.S)
            s = re.sub(r'\s(android|app):lStar="[^"]*"', '', s)
            if not d.startswith('values'):
                s = s.replace('"@id/', '"@+id/')  # aapt v1 wants an id defined before its first use
            if s != o:
                open(p, 'w', encoding='utf-8').write(s)


def dedupe_styleable(m):
    seen = set()

    def once(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'\s*<attr\b[^>]*?\bname="([^"]+)"[^>]*/>', once, m.group(0))


def first_commit_ids():
    """The resource ids that the first commit's R$x files and AppResources hold: they stay."""
    pins = {}
    java = os.path.join(ROOT, 'src/main/java')
    for root, _, files in os.walk(java):
        for f in files:
            if f.startswith('R$') and f.endswith('.java'):
                s = open(os.path.join(root, f), encoding='utf-8').read()
                for n, v in re.findall(r'int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', s):
                    pins.setdefault((f[2:-5], n), int(v, 0))
    s = open(os.path.join(java, 'com/belrebex/AppResources.java'), encoding='utf-8').read()
    for m in re.finditer(r'class (\w+) \{(.*?)\n    \}', s, re.S):
        for n, v in re.findall(r'int (\w+)\s*=\s*(\d+)\s*;', m.group(2)):
            pins.setdefault((m.group(1), n), int(v))
    return pins


def link(libs):
    gen = os.path.join(T, 'gen')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    syms = run_aapt(libs, gen, None)
    pins, taken = [], set()
    for (t, n), v in sorted(first_commit_ids().items()):
        if t != 'styleable' and (t, n) in syms and v not in taken:
            taken.add(v)
            pins.append(f'    <public type="{t}" name="{n}" id="0x{v:08x}"/>')
            if t == 'id':
                pins.append(f'    <item type="id" name="{n}"/>')
    pub = os.path.join(T, 'pinned-res/values')
    os.makedirs(pub, exist_ok=True)
    with open(os.path.join(pub, 'public.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(pins) + '\n</resources>\n')
    return run_aapt(libs, gen, os.path.dirname(pub))


def run_aapt(libs, gen, pinned):
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-F', os.path.join(T, 'resources.ap_'), '-J', gen, '--output-text-symbols', gen,
           '-S', os.path.join(ROOT, 'src/main/res')]
    if pinned:
        cmd[-2:-2] = ['-S', pinned]
    assets = os.path.join(ROOT, 'src/main/assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for name, _, out in libs:
        # the old support library (which arouter-api needs for its classes) repeats androidx's resources
        if os.path.isdir(os.path.join(out, 'res')) and not name.startswith(('com.android.support.', 'android.arch.')):
            cmd += ['-S', os.path.join(out, 'res')]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit('aapt failed')
    return parse_rtxt(os.path.join(gen, 'R.txt'))


def parse_rtxt(path):
    syms = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            syms[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return syms


def write_r(pkg, keys, syms, src):
    types = {}
    for t, n in keys:
        if (t, n) in syms:
            types.setdefault(t, []).append(n)
    lines = ['/* Generated by build/prepare.py from the linked resources. */', f'package {pkg};', '',
             'public final class R {']
    for t in sorted(types):
        lines.append(f'    public static final class {t} {{')
        for n in sorted(types[t]):
            kind, value = syms[(t, n)]
            if kind == 'int[]':
                lines.append(f'        public static final int[] {n} = {value};')
            else:
                lines.append(f'        public static final int {n} = {value};')
        lines.append('    }')
    lines.append('}')
    d = os.path.join(src, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    path = os.path.join(d, 'R.java')
    if os.path.islink(path):  # a first-commit R.java taken off the list: never write through the link
        os.unlink(path)
    open(path, 'w').write('\n'.join(lines) + '\n')


def lay_out_sources():
    src = os.path.join(T, 'src')
    shutil.rmtree(src, ignore_errors=True)
    pending = set(read_list('pending.txt'))
    java = os.path.join(ROOT, 'src/main/java')
    n = 0
    for root, _, files in os.walk(java):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), java)
            if rel in pending or not f.endswith(('.java', '.kt')):
                continue
            d = os.path.join(src, os.path.dirname(rel))
            os.makedirs(d, exist_ok=True)
            os.symlink(os.path.join(root, f), os.path.join(src, rel))
            n += 1
    # stubs/: stand-ins for outside code and servers (see README); each file goes to its package's folder
    for root, _, files in os.walk(os.path.join(ROOT, 'stubs')):
        for f in files:
            if f.endswith(('.java', '.kt')):
                path = os.path.join(root, f)
                m = re.search(r'^package ([\w.]+)', open(path, encoding='utf-8').read(), re.M)
                d = os.path.join(src, *(m.group(1).split('.') if m else []))
                os.makedirs(d, exist_ok=True)
                os.symlink(path, os.path.join(d, f))
    return src, n


def main():
    libs = unpack_aars()
    remove_stale_classes(libs)
    syms = link(libs)
    src, n = lay_out_sources()
    keys = list(syms)
    app = set(read_list('r-packages.txt'))
    for pkg in sorted(app):
        write_r(pkg, keys, syms, src)
    for name, pkg, out in libs:
        rtxt = os.path.join(out, 'R.txt')
        if pkg and pkg not in app and os.path.exists(rtxt) and os.path.getsize(rtxt):
            write_r(pkg, list(parse_rtxt(rtxt)), syms, src)
    cfg = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={T}/resources.ap_\n')
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n')
        f.write('android_custom_package=' + re.search(r'package="([^"]+)"', open(os.path.join(ROOT, 'src/main/AndroidManifest.xml')).read()).group(1) + '\n')
    print(f'prepare: {n} source files in the build, {len(libs)} AARs, {len(syms)} resources')


if __name__ == '__main__':
    main()
