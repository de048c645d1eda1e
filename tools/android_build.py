#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the classes of the AARs that dependency:copy left in
target/aars (target/test-aars) into target/classes (target/test-classes), and runs Debian's aapt over
src/main/res and the AARs' res, giving the R classes in target/generated-sources/r and the resource table
target/resources.ap_ that Robolectric loads.
Usage: android_build.py [R_OUT_DIR]  (an R_OUT_DIR runs aapt alone, into that folder)"""
import os, re, shutil, subprocess, sys, zipfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import jetify

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack(aar_dir, classes_dir):
    res = []
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        stem = name[:-4]
        out_res = os.path.join(T, 'aar-res', stem)
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
            pkg = re.search(r'package="([\w.]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            marker = os.path.join(T, 'aar-res', stem + '.done')
            if not os.path.exists(marker):
                for jar in [n for n in z.namelist() if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar'))]:
                    with zipfile.ZipFile(z.open(jar)) as cj:
                        for n in cj.namelist():
                            if n.endswith('.class') and not n.startswith('META-INF'):
                                data = cj.read(n)
                                if stem.startswith('refresh-layout-kernel'):  # built on android.support
                                    data = jetify.jetify_class(data)
                                os.makedirs(os.path.dirname(os.path.join(classes_dir, n)), exist_ok=True)
                                open(os.path.join(classes_dir, n), 'wb').write(data)
                for n in z.namelist():
                    if n.startswith('res/') and not n.endswith('/'):
                        z.extract(n, out_res)
                if os.path.isdir(os.path.join(out_res, 'res')):
                    fix_res(os.path.join(out_res, 'res'))
                os.makedirs(os.path.dirname(marker), exist_ok=True)
                open(marker, 'w').close()
        if os.path.isdir(os.path.join(out_res, 'res')):
            res.append((os.path.join(out_res, 'res'), pkg))
    return res


def fix_res(res):
    """What Debian's aapt v1 can't read in newer AAR resources, rewritten on the copy."""
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) > 29:
            shutil.rmtree(os.path.join(res, d))
            continue
        for f in os.listdir(os.path.join(res, d)):
            p = os.path.join(res, d, f)
            if not f.endswith('.xml'):
                continue
            s = open(p, encoding='utf-8').read()
            t = s
            if d.startswith('values'):
                t = re.sub(r'<id name=("[^"]+")\s*/>', r'<item type="id" name=\1/>', t)
                t = re.sub(r'<attr( format="[^"]*")? name="(android:\w+)"( format="[^"]*")?', r'<attr name="\2"', t)
                t = re.sub(r'<dimen name=("[^"]+")>(-?[\d.]+%)</dimen>',
                           r'<item type="dimen" format="fraction" name=\1>\2</item>', t)
            else:
                t = t.replace('"@id/', '"@+id/')
            if t != s:
                open(p, 'w', encoding='utf-8').write(t)


def aapt(libs, r_out, apk):
    os.makedirs(r_out, exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '--extra-packages', ':'.join(['net.garrimex'] + [p for _, p in libs]),
           '-M', os.path.join(BASE, 'src/main/AndroidManifest.xml'), '-S', os.path.join(BASE, 'src/main/res')]
    for r, _ in libs:
        cmd += ['-S', r]
    if os.path.isdir(os.path.join(BASE, 'src/main/assets')):
        cmd += ['-A', os.path.join(BASE, 'src/main/assets')]
    cmd += ['-I', FRAMEWORK, '-J', r_out] + (['-F', apk] if apk else [])
    subprocess.run(cmd, check=True)


def main():
    if len(sys.argv) > 1:
        aapt(unpack(os.path.join(T, 'aars'), os.path.join(T, 'aar-classes')), sys.argv[1], None)
        return
    unpack(os.path.join(T, 'test-aars'), os.path.join(T, 'test-classes'))
    libs = unpack(os.path.join(T, 'aars'), os.path.join(T, 'aar-classes'))
    shutil.copytree(os.path.join(T, 'aar-classes'), os.path.join(T, 'classes'), dirs_exist_ok=True)
    aapt(libs, os.path.join(T, 'generated-sources/r'), os.path.join(T, 'resources.ap_'))


main()
