#!/usr/bin/env python3
"""Keeps build/excluded.txt's lower part: compile (on an emptied class folder); every source file with a compile error
goes below the marker line with its first error; repeat until the build is green. The lines above the marker stay.
Usage: python3 build/prune.py [project root] [--reset]   (--reset first empties the lower part, to retry every file)"""
import re, subprocess, sys, os, time
repo = os.path.abspath(([a for a in sys.argv[1:] if not a.startswith('--')] + ['.'])[0])
EX = os.path.join(repo, 'build/excluded.txt')
MARK = '# --- not compiling yet (found by compiling; each line gives the first error) ---'
merged = os.path.join(repo, 'app/target/merged-src/java/')
roots = ['stubs/src/main/java', '002_com/src/main/java', '001_com/src/main/java']

def read():
    t = open(EX).read()
    if MARK in t:
        man, auto = t.split(MARK, 1)
    else:
        man, auto = t, ''
    autos = {}
    for l in auto.splitlines():
        l = l.strip()
        if l and not l.startswith('#'):
            p, _, r = l.partition('#')
            autos[p.strip()] = r.strip()
    return man.rstrip('\n') + '\n', autos

def write(man, autos):
    with open(EX, 'w') as f:
        f.write(man)
        f.write(MARK + '\n')
        for p in sorted(autos):
            f.write(f'{p}  # {autos[p][:150]}\n')

def origin(rel):
    manual = [l.split('#')[0].strip() for l in man.splitlines() if l.split('#')[0].strip()]
    for r in roots:
        o = r + '/' + rel
        if os.path.exists(os.path.join(repo, o)) and not any(o == m or o.startswith(m + '/') for m in manual):
            return o
    return None

man, autos = read()
if '--reset' in sys.argv:
    autos = {}
    write(man, autos)
it = 0
while True:
    it += 1
    t0 = time.time()
    subprocess.run(['rm', '-rf', os.path.join(repo, 'app/target/classes')])  # no stale classes of excluded files
    p = subprocess.run(['mvn', '-q', '-B', 'compile'], cwd=repo, capture_output=True, text=True)
    out = re.sub(r'\x1b\[[0-9;]*m', '', p.stdout + p.stderr)
    open('/tmp/prune-last.log', 'w').write(out)
    errs = {}
    for m in re.finditer(r'^(?:e: |\[ERROR\] )file://' + re.escape(merged) + r'(\S+?\.kt):\d+:\d+ (.*)$', out, re.M):
        errs.setdefault(m.group(1), m.group(2))
    for m in re.finditer(r'^\[ERROR\] ' + re.escape(merged) + r'(\S+?\.java):\[\d+,\d+\] (.*)$', out, re.M):
        errs.setdefault(m.group(1), m.group(2))
    new = 0
    for rel, msg in errs.items():
        o = origin(rel)
        if o and o not in autos:
            autos[o] = msg.replace('#', '')
            new += 1
    print(f'iter {it}: rc={p.returncode} {len(errs)} files with errors, {new} new, {len(autos)} auto-excluded, {time.time()-t0:.0f}s', flush=True)
    write(man, autos)
    if p.returncode == 0:
        break
    if new == 0:
        print('no file to blame; see /tmp/prune-last.log', flush=True)
        sys.exit(1)
