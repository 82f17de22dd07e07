#!/usr/bin/env python3
"""Puts android:lStar back into the R classes that aapt wrote (given: their folder). Debian's aapt
(API 29) doesn't know that attribute, so fixres.py drops it from the AARs' resources; but the
libraries' code reads R.styleable.ColorStateListItem_android_lStar (androidx.core's colour state
list inflater, used by every Material view) and fails with NoSuchFieldError without it. The attribute
id is the framework's (API 31 and up, which Robolectric runs); the array stays sorted by id."""
import pathlib, re, sys

LSTAR = 0x0101064b
for f in pathlib.Path(sys.argv[1]).rglob('R.java'):
    t = f.read_text(encoding='utf-8')
    m = re.search(r'public static final int\[\] ColorStateListItem = \{([^}]*)\};', t)
    if not m or 'ColorStateListItem_android_lStar' in t:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
    at = sum(1 for i in ids if i < LSTAR)
    ids.insert(at, LSTAR)
    t = t.replace(m.group(0), 'public static final int[] ColorStateListItem = {\n            '
                  + ', '.join(f'0x{i:08x}' for i in ids) + '\n        };')
    t = re.sub(r'(public static final int ColorStateListItem_\w+ = )(\d+);',
               lambda n: n.group(1) + str(int(n.group(2)) + (int(n.group(2)) >= at)) + ';', t)
    t = t.replace('public static final int ColorStateListItem_android_alpha',
                  f'public static final int ColorStateListItem_android_lStar = {at};\n        '
                  'public static final int ColorStateListItem_android_alpha', 1)
    f.write_text(t, encoding='utf-8')
