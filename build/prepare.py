#!/usr/bin/env python3
"""Build steps run by the poms. `unpack` (pom.xml): unzips the fetched AARs under target/aar. Without
argument (app.xml, generate-sources): picks the app's sources for this build, rewrites the
res/ of the unpacked AARs so that Debian's aapt (framework-res API 29) takes them, runs aapt once to write
R.java for the app and the libraries and the resources apk, and writes Robolectric's test_config.properties."""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
AAR = os.path.join(T, 'aar')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def select_sources():
    src = os.path.join(ROOT, 'src/main/java')
    out = os.path.join(T, 'app-src')
    shutil.rmtree(out, ignore_errors=True)
    picked = set()
    for line in os.environ.get('APP_SOURCES', '').split():
        drop = line.startswith('!')
        matches = glob.glob(os.path.join(src, line.lstrip('!')), recursive=True)
        if not matches:
            sys.exit('build/prepare.py: no source matches ' + line)
        for m in matches:
            rel = os.path.relpath(m, src)
            if os.path.isfile(m):
                (picked.discard if drop else picked.add)(rel)
    for rel in picked:
        os.makedirs(os.path.dirname(os.path.join(out, rel)), exist_ok=True)
        os.symlink(os.path.join(src, rel), os.path.join(out, rel))
    print('build/prepare.py: %d app sources in the build' % len(picked))


def fix_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item name="\1" type="id"/>', text)
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)

    def dedupe(m):
        seen, lines = set(), []
        for part in re.split(r'(?=<attr )', m.group(0)):
            name = re.match(r'<attr name="([^"]+)"', part)
            if name and name.group(1) in seen:
                part = re.sub(r'^<attr [^>]*?(/>|>.*?</attr>)', '', part, flags=re.S)
            elif name:
                seen.add(name.group(1))
            lines.append(part)
        return ''.join(lines)
    return re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)


def fix_res(src, dst):
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*/*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value.strip()
    for d in sorted(os.listdir(src)):
        q = re.search(r'-v(\d+)', d)
        if q and int(q.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, d))
        for f in os.listdir(os.path.join(src, d)):
            path = os.path.join(src, d, f)
            if not f.endswith('.xml'):
                shutil.copy(path, os.path.join(dst, d, f))
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
            if d.startswith('values'):
                text = fix_values(text, macros)
            if d.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            open(os.path.join(dst, d, f), 'w', encoding='utf-8').write(text)


def newest(paths):
    n = 0
    for p in paths:
        for dirpath, _, files in os.walk(p):
            for f in files:
                n = max(n, os.path.getmtime(os.path.join(dirpath, f)))
        if os.path.isfile(p):
            n = max(n, os.path.getmtime(p))
    return n


def resources():
    apk = os.path.join(T, 'app-res.apk')
    main = os.path.join(ROOT, 'src/main')
    inputs = [os.path.join(main, 'res'), os.path.join(main, 'assets'), os.path.join(main, 'AndroidManifest.xml'), __file__]
    if os.path.exists(apk) and os.path.getmtime(apk) > newest(inputs):
        return
    libres = os.path.join(T, 'lib-res')
    shutil.rmtree(libres, ignore_errors=True)
    res_args, packages = [], []
    for lib in sorted(os.listdir(AAR)):
        res = os.path.join(AAR, lib, 'res')
        rtxt = os.path.join(AAR, lib, 'R.txt')
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res, os.path.join(libres, lib))
            res_args += ['-S', os.path.join(libres, lib)]
        if os.path.exists(rtxt) and os.path.getsize(rtxt):
            pkg = re.search(r'package="([^"]+)"', open(os.path.join(AAR, lib, 'AndroidManifest.xml'), encoding='utf-8').read()).group(1)
            if pkg not in packages:
                packages.append(pkg)
    gen = os.path.join(T, 'generated-sources/r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '-I', FRAMEWORK,
           '-M', os.path.join(main, 'AndroidManifest.xml'), '-S', os.path.join(main, 'res')] + res_args + [
           '-J', gen, '-F', apk, '--extra-packages', ':'.join(packages)]
    if os.path.isdir(os.path.join(main, 'assets')):
        cmd += ['-A', os.path.join(main, 'assets')]
    subprocess.run(cmd, check=True)
    core_r = os.path.join(gen, 'androidx/core/R.java')
    text = open(core_r, encoding='utf-8').read()
    if 'ColorStateListItem_android_lStar' not in text:
        # android:lStar is dropped from the styleable (API 29's aapt lacks it); core reads it as the app:lStar entry
        lstar = re.search(r'public static int ColorStateListItem_lStar\s*=\s*(\w+);', text).group(1)
        text = text.replace('public static int ColorStateListItem_lStar', 'public static int ColorStateListItem_android_lStar=%s;\n        public static int ColorStateListItem_lStar' % lstar, 1)
        open(core_r, 'w', encoding='utf-8').write(text)
    conf = os.path.join(T, 'robolectric-config/com/android/tools')
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_merged_assets=%s\nandroid_custom_package=com.callador.cs\n'
                % (apk, os.path.join(main, 'AndroidManifest.xml'), os.path.join(main, 'assets')))


def unpack():
    for f in sorted(glob.glob(os.path.join(T, 'aar-files/*.aar'))):
        out = os.path.join(AAR, os.path.basename(f)[:-4])
        if not os.path.exists(os.path.join(out, 'classes.jar')):
            zipfile.ZipFile(f).extractall(out)
        if not os.path.exists(os.path.join(out, 'classes.jar')):  # a Kotlin multiplatform anchor: no classes
            zipfile.ZipFile(os.path.join(out, 'classes.jar'), 'w').close()


if sys.argv[1:] == ['unpack']:
    unpack()
else:
    select_sources()
    resources()
