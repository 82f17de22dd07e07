#!/usr/bin/env python3
"""Keeps build/excluded.txt in step with the tree: runs `mvn compile` and adds each source file
that fails to the list, until the build passes. With --retry, first takes every listed file back
in, so that the files that compile now come off the list."""
import pathlib, re, subprocess, sys

root = pathlib.Path(__file__).resolve().parent.parent
listed = root / 'build/excluded.txt'
err = re.compile(r'^\[ERROR\] (?:file://)?' + re.escape(str(root / 'target/src')) + r'/(\S+?\.(?:kt|java))[:\s]')


def save(paths):
    listed.write_text(''.join(f'src/main/java/{p}\n' for p in sorted(paths)))


paths = set() if '--retry' in sys.argv else \
    {l[len('src/main/java/'):] for l in listed.read_text().split() if l.startswith('src/main/java/')}
save(paths)
for round_ in range(1, 60):
    out = subprocess.run(['mvn', '-o', '-q', '-B', 'compile'], cwd=root, capture_output=True, text=True).stdout
    failing = {m.group(1) for l in out.splitlines() if (m := err.match(l))}
    print(f'round {round_}: {len(failing)} failing files, {len(paths)} listed', flush=True)
    if not failing:
        if 'BUILD FAILURE' in out or '[ERROR]' in out:
            print(out[-4000:])
            sys.exit(1)
        break
    paths |= failing
    save(paths)
