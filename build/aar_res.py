#!/usr/bin/env python3
"""Rewrites the AARs' res folders (unpacked by build/android.sh to target/aar/NAME/res) into what
Debian's aapt, which knows aapt2's shorthands and Android's attributes only up to API 29, can link:
<id> tags become <item type="id">, a fraction dimen an item of format fraction, aapt2 <macro>s are put in where they are used, a repeated attr in
a declare-styleable is kept once, and attributes, items and folders of newer Android (v30 and up)
are left out. Each folder is rewritten once (a res.aapt1 mark beside it)."""
import glob, os, re, shutil, subprocess, sys

root = sys.argv[1]
known = set(re.findall(r'android:attr/(\w+)', subprocess.run(
    ['aapt', 'dump', 'resources', '/usr/share/android-framework-res/framework-res.apk'],
    capture_output=True, text=True).stdout))
dirs = [d for d in glob.glob(os.path.join(root, '*', 'res')) if not os.path.exists(d + '.aapt1')]
macros = {}
for d in glob.glob(os.path.join(root, '*', 'res', 'values*', '*.xml')):
    for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(d, encoding='utf-8').read()):
        macros[n] = v.strip()

def unknown(m):
    return m.group(1) not in known

def styleable(m):
    seen, out = set(), []
    for line in re.split(r'(?=<attr )', m.group(0)):
        n = re.match(r'<attr name="([^"]+)"', line)
        if n and n.group(1) in seen:
            line = re.sub(r'^<attr [^>]*?/>|^<attr [^>]*>.*?</attr>', '', line, flags=re.S)
        elif n:
            seen.add(n.group(1))
        out.append(line)
    return ''.join(out)

for res in dirs:
    for sub in os.listdir(res):
        v = re.search(r'-v(\d+)', sub)
        if v and int(v.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, sub))
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        s = open(f, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>|<id name="([^"]+)"\s*>\s*</id>',
                   lambda m: '<item type="id" name="%s"/>' % (m.group(1) or m.group(2)), s)
        t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', t)
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        t = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, t, flags=re.S)
        t = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: '' if unknown(m) else m.group(0), t)
        t = re.sub(r'<attr [^>]*?name="android:(\w+)"[^>]*/>',
                   lambda m: '' if unknown(m) else '<attr name="android:%s"/>' % m.group(1), t)
        if os.path.basename(os.path.dirname(f)).startswith('layout'):
            t = t.replace('"@id/', '"@+id/')
        t = re.sub(r'\s(?:android|a):(\w+)="[^"]*"', lambda m: '' if unknown(m) else m.group(0), t)
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)
    open(res + '.aapt1', 'w').close()
