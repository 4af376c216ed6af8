#!/usr/bin/env python3
"""Gradle-style (highest version wins) transitive closure over Maven POMs.
Fetches missing POMs through mvn (batch dependency:resolve of type=pom deps).
Usage: python3 closure.py roots.txt closure.json [deps.xml] > closure.out"""
import os, re, sys, subprocess, xml.etree.ElementTree as ET, json
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
WORK = os.environ.get('CLOSURE_WORK', '/tmp/closure-fetch')

def pom_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')

def fetch(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs: return
    os.makedirs(WORK, exist_ok=True)
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>' for g, a, v in gavs)
    open(f'{WORK}/pom.xml', 'w').write(f'<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>fetch</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    subprocess.run(['mvn', '-B', '-q', '-f', f'{WORK}/pom.xml', 'dependency:resolve'], stdout=subprocess.DEVNULL, stderr=subprocess.DEVNULL)

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            q = p.lower()
            rank = {'alpha': -3, 'beta': -2, 'rc': -1}.get(re.sub(r'\d+', '', q), -4)
            n = re.sub(r'\D', '', q)
            out.append((rank if rank != -4 else 1, int(n) if n else 0, q))
    return out

_cache = {}
def load(g, a, v):
    k = (g, a, v)
    if k in _cache: return _cache[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p):
        return None
    root = ET.parse(p).getroot()
    def t(el, name):
        x = el.find(NS + name)
        return x.text.strip() if x is not None and x.text else None
    props = {'project.version': v, 'project.groupId': g, 'pom.version': v, 'version': v}
    parent = root.find(NS + 'parent')
    pinfo = None
    if parent is not None:
        pinfo = (t(parent, 'groupId'), t(parent, 'artifactId'), t(parent, 'version'))
        props['project.parent.version'] = pinfo[2]
    pr = root.find(NS + 'properties')
    if pr is not None:
        for c in pr: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    info = {'packaging': t(root, 'packaging') or 'jar', 'deps': [], 'mgmt': {}, 'parent': pinfo, 'props': props, 'imports': []}
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            dg, da, dv = t(d, 'groupId'), t(d, 'artifactId'), t(d, 'version')
            if t(d, 'scope') == 'import': info['imports'].append((dg, da, dv))
            else: info['mgmt'][(dg, da)] = dv
    ds = root.find(NS + 'dependencies')
    if ds is not None:
        for d in ds.findall(NS + 'dependency'):
            info['deps'].append({'g': t(d, 'groupId'), 'a': t(d, 'artifactId'), 'v': t(d, 'version'), 'scope': t(d, 'scope') or 'compile', 'optional': t(d, 'optional') == 'true', 'type': t(d, 'type') or 'jar', 'classifier': t(d, 'classifier')})
    _cache[k] = info
    return info

def subst(s, props):
    if s is None: return None
    for _ in range(5):
        s2 = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        if s2 == s: break
        s = s2
    return s

def full(g, a, v, need):
    """merged info incl. parents; need collects missing poms."""
    info = load(g, a, v)
    if info is None: need.add((g, a, v)); return None
    props = dict(); mgmt = dict(); chain = [info]; cur = info
    while cur['parent']:
        pi = load(*cur['parent'])
        if pi is None: need.add(cur['parent']); return None
        chain.append(pi); cur = pi
    for c in reversed(chain):
        props.update(c['props'])
    props.update({'project.version': v, 'project.groupId': g})
    for c in reversed(chain):
        for kk, vv in c['mgmt'].items(): mgmt[kk] = subst(vv, props)
        for imp in c['imports']:
            ig, ia, iv = (subst(x, props) for x in imp)
            bi = full(ig, ia, iv, need)
            if bi is None: return None
            for kk, vv in bi['mgmt'].items(): mgmt.setdefault(kk, vv)
    deps = []
    for c in reversed(chain):
        for d in c['deps']:
            d = dict(d); d['g'] = subst(d['g'], props); d['a'] = subst(d['a'], props)
            d['v'] = subst(d['v'], props) or mgmt.get((d['g'], d['a']))
            deps.append(d)
    return {'packaging': info['packaging'], 'deps': deps, 'mgmt': mgmt}

def lower(v):
    if v is None: return None
    m = re.match(r'^[\[\(]([^,\]\)]*)', v)
    if m:
        lo = m.group(1).strip()
        if lo: return lo
        m2 = re.search(r',\s*([^\]\)]+)', v); return m2.group(1).strip() if m2 else None
    return v

def use_constraints(ga):
    return ga.startswith('androidx.') or ga.startswith('com.google.firebase') or ga.startswith('com.google.android')

MISSING = set()

def main():
    roots = [l.split() for l in open(sys.argv[1]) if l.strip() and not l.startswith('#')]
    forced = {}  # g:a -> v (root-declared versions win, like a Gradle strict/own declaration)
    skip = set()
    for r in roots:
        if r[0] == 'force': forced[r[1]] = r[2]
        elif r[0] == 'skip': skip.add(r[1])
    roots = [r for r in roots if r[0] not in ('force', 'skip')]
    for r in roots:
        g, a, v = r[0].split(':'); forced.setdefault(f'{g}:{a}', v)
    for it in range(40):
        sel = {}  # ga -> set of requested versions
        req_by = {}
        need = set()
        stack = [tuple(r[0].split(':')) for r in roots]
        seen = set(); constraints = {}
        chosen_prev = getattr(main, 'chosen', {})
        while stack:
            g, a, v = stack.pop()
            ga = f'{g}:{a}'
            if ga in skip: continue
            v = forced.get(ga) or chosen_prev.get(ga) or v
            if (g, a, v) in MISSING: continue
            sel.setdefault(ga, set()).add(v)
            if (g, a, v) in seen: continue
            seen.add((g, a, v))
            info = full(g, a, v, need)
            if info is None: continue
            for (mg, ma), mv in info['mgmt'].items():
                if mv and not mv.startswith('${'):
                    constraints.setdefault(f'{mg}:{ma}', set()).add(lower(mv))
            for d in info['deps']:
                if d['scope'] not in ('compile', 'runtime') or d['optional']: continue
                dv = lower(d['v'])
                if dv is None: print('NOVERSION', ga, d, file=sys.stderr); continue
                req_by.setdefault(f"{d['g']}:{d['a']}", set()).add(f'{ga}:{v}->{dv}')
                stack.append((d['g'], d['a'], dv))
        if need:
            fetch(sorted(need)); 
            still = [n for n in need if not os.path.exists(pom_path(*n))]
            if still:
                for n in still: print('MISSING_POM', ':'.join(n), 'requested by', sorted(req_by.get(f'{n[0]}:{n[1]}', []))[:4], file=sys.stderr)
                # an unserved version is left out; the highest served one requested wins
                MISSING.update(still)
            continue
        for ga in sel:
            if ga in constraints and use_constraints(ga): sel[ga] |= constraints[ga]
        chosen = {ga: (forced.get(ga) or max(vs, key=vkey)) for ga, vs in sel.items()}
        if chosen == chosen_prev: break
        main.chosen = chosen
    out = []
    for ga, v in sorted(chosen.items()):
        g, a = ga.split(':')
        info = full(g, a, v, set())
        out.append((g, a, v, info['packaging'] if info else '?', sorted(sel[ga], key=vkey)))
    json.dump(out, open(sys.argv[2], 'w'), indent=0)
    for o in out: print(*o[:4], 'requested:', ' '.join(o[4]))
    if len(sys.argv) > 3:  # the flat <dependencies> entries for the pom, every one with exclusions *:*
        ex = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'
        with open(sys.argv[3], 'w') as f:
            for g, a, v, packaging, _ in out:
                t = '<type>aar</type>' if packaging == 'aar' else ''
                f.write(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{ex}</dependency>\n')

main()
