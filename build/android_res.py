#!/usr/bin/env python3
"""Android resource + AAR step for the Maven build (run by exec-maven-plugin in generate-sources).
Reads AARs that maven-dependency-plugin copied to target/aar/{main,test}/, then:
 1. unpacks each AAR to target/android/aars/<name>/; its classes.jar (+ libs/*.jar) go into target/classes
    (main) or target/test-classes (test), so javac, kotlinc and surefire see them with no extra class path;
 2. filters library res/ for Debian's aapt v1 + API-29 framework-res.apk (resfilter.py);
 3. runs aapt: resources.ap_ + R.txt; genr.py writes R.java for the app and every library package;
 4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources)."""
import os, sys, subprocess, zipfile, shutil, re, glob
root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
app_pkg = sys.argv[2] if len(sys.argv) > 2 else None
here = os.path.dirname(os.path.abspath(__file__))
T = os.path.join(root, 'target'); A = os.path.join(T, 'android')
FW = os.environ.get('ANDROID_FRAMEWORK_RES', '/usr/share/android-framework-res/framework-res.apk')
AAPT = shutil.which('aapt')
if not AAPT or not os.path.exists(FW):
    sys.exit('android_res.py: needs Debian packages aapt and android-framework-res (apt-get install -y aapt android-framework-res)')
shutil.rmtree(os.path.join(A, 'aars'), ignore_errors=True)
libdirs = []
for scope, classes in (('main', os.path.join(T, 'classes')), ('test', os.path.join(T, 'test-classes'))):
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(T, 'aar', scope, '*.aar'))):
        name = os.path.basename(aar)[:-4]
        d = os.path.join(A, 'aars', name)
        with zipfile.ZipFile(aar) as z: z.extractall(d)
        for jar in [os.path.join(d, 'classes.jar')] + sorted(glob.glob(os.path.join(d, 'libs', '*.jar'))):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith('/') or n.upper().startswith('META-INF/MANIFEST'): continue
                        z.extract(n, classes)
        if scope == 'main': libdirs.append(d)
# framework symbol names known to aapt (API 29)
fwtxt = os.path.join(A, 'fw29.txt')
if not os.path.exists(fwtxt):
    out = subprocess.run([AAPT, 'dump', 'resources', FW], capture_output=True, text=True).stdout
    with open(fwtxt, 'w') as f:
        for m in re.finditer(r'spec resource (0x[0-9a-f]+) (android:[a-z]+/[A-Za-z0-9_.]+)', out): f.write(f'{m.group(1)} {m.group(2)}\n')
filt = os.path.join(A, 'res-filtered'); shutil.rmtree(filt, ignore_errors=True)
subprocess.run([sys.executable, os.path.join(here, 'resfilter.py'), fwtxt, filt] + libdirs, check=True)
def pkg_of(manifest):
    return re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
app_pkg = app_pkg or pkg_of(manifest)
S = ['-S', os.path.join(root, 'src/main/res')]
# public.xml + ids.xml that pin the numeric ids of the code's constant classes (app/resources*, ...)
pinned = os.path.join(A, 'pinned')
subprocess.run([sys.executable, os.path.join(here, 'gen-public.py'), os.path.join(root, 'src/main/java'),
                os.path.join(pinned, 'values'), os.path.join(root, 'src/main/res')], check=True)
S += ['-S', pinned]
libs = []
for d in libdirs:
    n = os.path.basename(d)
    if os.path.isdir(os.path.join(filt, n, 'res')): S += ['-S', os.path.join(filt, n, 'res')]
    if os.path.exists(os.path.join(d, 'R.txt')) and os.path.getsize(os.path.join(d, 'R.txt')) > 0:
        libs.append((pkg_of(os.path.join(d, 'AndroidManifest.xml')), os.path.join(d, 'R.txt')))
if os.path.isdir(os.path.join(filt, '_ids', 'res')): S += ['-S', os.path.join(filt, '_ids', 'res')]
assets = os.path.join(root, 'src/main/assets')
scratch = os.path.join(A, 'aapt-java'); shutil.rmtree(scratch, ignore_errors=True); os.makedirs(scratch)
ap = os.path.join(A, 'resources.ap_')
cmd = [AAPT, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--no-crunch',
       '-M', manifest, *S, '-I', FW, '-J', scratch, '--output-text-symbols', A, '-F', ap]
if os.path.isdir(assets): cmd += ['-A', assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr); sys.exit('aapt failed')
gen = os.path.join(T, 'generated-sources', 'r'); shutil.rmtree(gen, ignore_errors=True)
subprocess.run([sys.executable, os.path.join(here, 'genr.py'), os.path.join(A, 'R.txt'), app_pkg, gen]
               + [f'{p}={t}' for p, t in libs], check=True)
# the code also reads R under these packages: the same ids
app_r = open(os.path.join(gen, *app_pkg.split('.'), 'R.java')).read()
for extra in ('com.obrinex.ez.scanner', 'com.obrinex.ads'):
    d = os.path.join(gen, *extra.split('.')); os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write(app_r.replace(f'package {app_pkg};', f'package {extra};', 1))
cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools'); os.makedirs(cfg, exist_ok=True)
with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
    f.write(f'android_merged_manifest={manifest}\nandroid_resource_apk={ap}\nandroid_custom_package={app_pkg}\n')
print(f'android_res.py: {len(libdirs)} AARs, {len(libs)} R packages, {ap}')
