#!/usr/bin/env python3
"""Stages the sources for kotlinc and javac: links every file under src/main/java into target/staged/java,
except the files that build/not-built.txt names (paths under src/main/java; '#' starts a comment).
usage: stage.py PROJECT_DIR"""
import os, sys, shutil
root = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
src = os.path.join(root, 'src', 'main', 'java')
out = os.path.join(root, 'target', 'staged', 'java')
skip = set()
for line in open(os.path.join(root, 'build', 'not-built.txt')):
    line = line.split('#', 1)[0].strip()
    if line: skip.add(line)
shutil.rmtree(out, ignore_errors=True)
# no class of an earlier build may stand in for a source that is no longer staged
for d in ('classes', 'test-classes'):
    shutil.rmtree(os.path.join(root, 'target', d), ignore_errors=True)
n = 0
for d, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), src)
        if rel in skip or not f.endswith(('.java', '.kt')): continue
        dst = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(os.path.join(d, f), dst)
        n += 1
os.makedirs(out, exist_ok=True)
print(f'stage.py: {n} source files staged, {len(skip)} on build/not-built.txt')
