#!/usr/bin/env python3
"""Finds the largest set of source files that compiles: compiles (mvn -o compile), adds every file
with an error to build/pending.txt, and repeats until the build is green.
Usage: build/settle.py [--join]   (--join first takes every file off the list, to try them all)"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'build', 'pending.txt')
SECOND_COPIES = re.compile(r'(^|/)R(\$\w+)?\.java$')  # the first commit's R classes: aapt's R is built instead


def load():
    return set(l.strip() for l in open(LIST) if l.strip())


def save(pending):
    open(LIST, 'w').write(''.join(p + '\n' for p in sorted(pending)))


def settle(pending):
    save(pending)
    for round_ in range(1, 200):
        r = subprocess.run(['mvn', '-B', '-o', 'compile'], cwd=ROOT, capture_output=True, text=True)
        out = r.stdout + r.stderr
        errors = '\n'.join(l for l in out.splitlines() if l.startswith(('[ERROR]', 'e: ')))
        bad = set(re.findall(r'target/src/(\S+?\.(?:kt|java))[:\[]', errors))
        print(f'round {round_}: exit {r.returncode}, {len(bad)} files with errors', flush=True)
        if r.returncode == 0:
            break
        if not bad:
            sys.stdout.write(out[-5000:])
            sys.exit('the build fails outside the source files')
        pending |= bad
        save(pending)
    return pending


def main():
    pending = load()
    if '--join' in sys.argv:
        pending = set(p for p in pending if SECOND_COPIES.search(p))
    pending = settle(pending)
    print(f'{len(pending)} files wait in build/pending.txt')


if __name__ == '__main__':
    main()
