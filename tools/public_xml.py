#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: each resource in src/main/res whose name a hand-kept R class
holds gets that R's id, so the linked table and the hand-kept R agree (run by tools/prepare.sh)."""
import glob, os, re, sys

HAND_KEPT = ['src/main/java/com/dranemex/module/scanocr/R.java', 'src/main/java/com/dorlavia/filescan/R.java']
RES = 'src/main/res'

def hand_kept_ids():
    ids = {}
    for path in HAND_KEPT:
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.match(r'\s*public static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r'\s*(?:public )?(?:final )?(?:static )?(?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line) \
                or re.match(r'\s*(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if kind and m:
                value = int(m.group(2), 0)
                old = ids.setdefault((kind, m.group(1)), value)
                if old != value:
                    sys.exit(f'{kind}/{m.group(1)}: {path} says {value:#x}, another R says {old:#x}')
    return ids

def defined():
    found = set()
    for path in glob.glob(f'{RES}/*/*'):
        folder = os.path.basename(os.path.dirname(path)).split('-')[0]
        name = os.path.basename(path)
        if folder == 'values':
            if name == 'public.xml':
                continue
            text = open(path, encoding='utf-8').read()
            for kind, res in re.findall(r'<(string|color|dimen|style|plurals|array|string-array|integer|bool)\s+name="([^"]+)"', text):
                found.add(({'string-array': 'array'}.get(kind, kind), res.replace('.', '_')))
            for res in re.findall(r'<item\s+(?:type="id"\s+name="([^"]+)"|name="([^"]+)"\s+type="id")', text):
                found.add(('id', res[0] or res[1]))
        else:
            found.add((folder, name.split('.')[0]))
            if path.endswith('.xml'):
                for res in re.findall(r'@\+id/(\w+)', open(path, encoding='utf-8').read()):
                    found.add(('id', res))
    return found

def main():
    ids = hand_kept_ids()
    rows = sorted((ids[k], k) for k in defined() if k in ids)
    with open(f'{RES}/values/public.xml', 'w', encoding='utf-8') as out:
        out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/public_xml.py from the hand-kept R classes. -->\n<resources>\n')
        for value, (kind, name) in rows:
            if kind == 'id':  # Debian's aapt reads public.xml before the layouts' @+id
                out.write(f'    <item type="id" name="{name}" />\n')
            out.write(f'    <public type="{kind}" name="{name}" id="0x{value:08x}" />\n')
        out.write('</resources>\n')

main()
