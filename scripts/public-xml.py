#!/usr/bin/env python3
"""Keeps src/main/res/values/public.xml in step with the first commit's R.java.

R.java (left out of the build) is a copy of the R that aapt generated for this app. Every resource that
src/main/res defines and R.java names gets pinned to the id R.java gives it; entries below the marker
"pinned by hand" (resources whose number the code writes as a literal and R.java does not name) are kept.
aapt fails on a public entry whose resource is not defined, so only defined resources are pinned.

  python3 scripts/public-xml.py                 rewrite public.xml
  python3 scripts/public-xml.py --check R.java  compare an aapt-generated R with R.java (the build runs this)
"""
import os, re, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
RES = os.path.join(BASE, 'src/main/res')
FIRST_R = os.path.join(BASE, 'src/main/java/com/quavonex/shopping/R.java')
PUBLIC = os.path.join(RES, 'values/public.xml')
HAND = '<!-- pinned by hand'
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'integer': 'integer',
              'bool': 'bool', 'plurals': 'plurals', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'drawable': 'drawable'}


def r_ids(path):
    """{(type, name): id} of an R.java, hex or decimal."""
    out, kind = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'class ([a-z_]+)\s*\{', line)
        if m:
            kind = m.group(1)
        m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and kind != 'styleable':
            out[(kind, m.group(1))] = int(m.group(2), 0)
    return out


def defined():
    """(type, name) of every resource src/main/res defines, ids made by @+id included."""
    out = set()
    for d in sorted(os.listdir(RES)):
        kind = d.split('-')[0]
        for f in sorted(os.listdir(os.path.join(RES, d))):
            path = os.path.join(RES, d, f)
            text = open(path, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
            out.update(('id', n) for n in re.findall(r'@\+id/([\w.]+)', text))
            if kind != 'values':
                out.add((kind, f.split('.')[0]))
                continue
            if f == 'public.xml':
                continue
            for tag, name, rest in re.findall(r'<([\w-]+)\s+name="([^"]+)"([^>]*)>', text):
                if tag == 'item':
                    m = re.search(r'type="(\w+)"', rest)
                    if m:
                        out.add((m.group(1), name))
                elif tag in VALUE_TAGS:
                    out.add((VALUE_TAGS[tag], name.replace('.', '_')))
    return out


def check(generated):
    first, built, mine = r_ids(FIRST_R), r_ids(generated), defined()
    bad = [f'{t}.{n}: R.java {first[(t, n)]:#x}, aapt {built.get((t, n), 0):#x}'
           for (t, n) in sorted(first.keys() & mine) if first[(t, n)] != built.get((t, n))]
    if bad:
        sys.exit('R.java and the compiled resource table disagree (run: python3 scripts/public-xml.py):\n'
                 + '\n'.join(bad[:50]))
    print(f'public-xml: the {len(first.keys() & mine)} resources of src/main/res that R.java names have its ids')


def write():
    first, mine = r_ids(FIRST_R), defined()
    hand = []
    if os.path.exists(PUBLIC):
        text = open(PUBLIC, encoding='utf-8').read()
        if HAND in text:
            hand = [l for l in text[text.index(HAND):].splitlines()[1:] if '<public ' in l]
    # a hand pin of a name R.java gives is dropped: the generated part pins it
    hand = [l for l in hand if re.search(r'type="(\w+)" name="(\w+)"', l).groups() not in first]
    hand_names = {re.search(r'type="(\w+)" name="(\w+)"', l).groups() for l in hand}
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>',
             '    <!-- the ids the first commit\'s R.java gives the resources defined here (scripts/public-xml.py) -->']
    for (t, n), v in sorted(first.items(), key=lambda e: e[1]):
        if (t, n) in mine and (t, n) not in hand_names:
            lines.append(f'    <public type="{t}" name="{n}" id="{v:#010x}" />')
    lines.append('    ' + HAND + ': numbers the code writes as literals, named as their use shows -->')
    lines += hand
    lines.append('</resources>')
    os.makedirs(os.path.dirname(PUBLIC), exist_ok=True)
    open(PUBLIC, 'w', encoding='utf-8').write('\n'.join(lines) + '\n')
    print(f'public-xml: {len(lines) - 5 - len(hand)} pins from R.java, {len(hand)} by hand')


if __name__ == '__main__':
    if len(sys.argv) == 3 and sys.argv[1] == '--check':
        check(sys.argv[2])
    else:
        write()
