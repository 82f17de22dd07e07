#!/usr/bin/env python3
"""Rewrites the AARs' res/ folders (given as arguments) into what Debian's aapt (API 29) reads:
<id> tags become <item type="id">, <macro>s are inlined, android: attrs lose their format, layouts declare the ids they use, fraction dimens become items,
and attributes and folders newer than its framework are dropped."""
import pathlib, re, shutil, sys

for d in sys.argv[1:]:  # folders for API 30 and up name attributes that framework lacks
    for q in pathlib.Path(d).glob('*-v3[0-9]*'):
        shutil.rmtree(q)
files = [f for d in sys.argv[1:] for f in pathlib.Path(d).rglob('*.xml')]
texts = {f: f.read_text(encoding='utf-8') for f in files}
macros = {}
for t in texts.values():
    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', t))
for f, t in texts.items():
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', t)
    for _ in range(3):
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], t)
    t = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', t)
    t = re.sub(r'\n[^\n]*android:lStar[^\n]*', '', t)
    t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    if f.parent.name.startswith(('layout', 'menu', 'xml')):  # ids used before they are declared
        t = t.replace('"@id/', '"@+id/')
    if t != texts[f]:
        f.write_text(t, encoding='utf-8')
