#!/usr/bin/env python3
"""git merge driver for build/pending.txt (set up by .ci/run and the README):
a file leaves the list when either side took it off, and joins it when either side put it on."""
import sys

o, a, b = (set(l.strip() for l in open(p) if l.strip()) for p in sys.argv[1:4])
merged = (a & b) | (a - o) | (b - o)
open(sys.argv[2], 'w').write(''.join(p + '\n' for p in sorted(merged)))
