#!/usr/bin/env python3
"""Keeps build/excluded.txt in step with the tree: runs `mvn compile` and adds each source file
that fails to the list, until the build passes. With --retry, first takes every listed file back
in, so that the files that compile now come off the list. build/left-out.md gives, for each listed
file, the first error that put it there."""
import pathlib, re, subprocess, sys

root = pathlib.Path(__file__).resolve().parent.parent
listed = root / 'build/excluded.txt'
why_file = root / 'build/left-out.md'
err = re.compile(r'^\[ERROR\] (?:file://)?' + re.escape(str(root / 'target/src')) + r'/(\S+?\.(?:kt|java))[:\s]\s*(?:\S*\]\s*|\(\d+, \d+\)\s*)?(.*)')
PREFIX = 'src/main/java/'


def save(paths, why):
    listed.write_text(''.join(f'{PREFIX}{p}\n' for p in sorted(paths)))
    why_file.write_text('# Files left out of the build, each with the first error that put it there\n\n'
                        'Written by build/prune.py. "(round N)" counts the builds it took: a file first'
                        ' seen failing after round 1 fails on files left out before it.\n\n'
                        + ''.join(f'- {PREFIX}{p}: {why.get(p, "")}\n' for p in sorted(paths)))


retry = '--retry' in sys.argv
why = {} if retry or not why_file.exists() else \
    {m.group(1): m.group(2) for m in re.finditer(r'^- ' + PREFIX + r'(\S+): (.*)$', why_file.read_text(), re.M)}
paths = set() if retry else {l[len(PREFIX):] for l in listed.read_text().split() if l.startswith(PREFIX)}
save(paths, why)
for round_ in range(1, 60):
    out = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], cwd=root, capture_output=True, text=True).stdout
    failing = {}
    for l in out.splitlines():
        if (m := err.match(l)):
            failing.setdefault(m.group(1), f'{m.group(2).strip()} (round {round_})')
    print(f'round {round_}: {len(failing)} failing files, {len(paths)} listed', flush=True)
    if not failing:
        if 'BUILD FAILURE' in out or '[ERROR]' in out:
            print(out[-4000:])
            sys.exit(1)
        break
    paths |= set(failing)
    why.update(failing)
    save(paths, why)
