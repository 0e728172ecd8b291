"""Swap two type ids of package 0x7f in an aapt-built resource apk (resources.arsc + compiled XML).
Debian's aapt (aapt1) aborts unless type 0x01 is attr, but this app's ids have anim at 0x01 and attr at 0x04.
So: link with public.xml's attr and anim type bytes exchanged, then run this to put them back.
Usage: swap_types.py IN.ap_ OUT.ap_ [A B]   (default 1 4)"""
import struct, sys, zipfile

A, B = (int(sys.argv[3]), int(sys.argv[4])) if len(sys.argv) > 4 else (1, 4)
REF_TYPES = (0x01, 0x02, 0x07, 0x08)   # reference, attribute, dynamic reference, dynamic attribute

def sw(v):
    if (v >> 24) == 0x7f:
        t = (v >> 16) & 0xff
        if t == A: return (v & 0xff00ffff) | (B << 16)
        if t == B: return (v & 0xff00ffff) | (A << 16)
    return v

def fix_value(buf, off):
    """Res_value at off: size u16, res0 u8, dataType u8, data u32"""
    dt = buf[off + 3]
    if dt in REF_TYPES:
        (d,) = struct.unpack_from('<I', buf, off + 4)
        struct.pack_into('<I', buf, off + 4, sw(d))

def fix_pool_swap(buf, off):
    """swap the strings of type ids A and B in the type string pool at off"""
    hsz = struct.unpack_from('<H', buf, off + 2)[0]
    count = struct.unpack_from('<I', buf, off + 8)[0]
    assert max(A, B) <= count
    o = off + hsz
    a, b = struct.unpack_from('<I', buf, o + 4 * (A - 1))[0], struct.unpack_from('<I', buf, o + 4 * (B - 1))[0]
    struct.pack_into('<I', buf, o + 4 * (A - 1), b)
    struct.pack_into('<I', buf, o + 4 * (B - 1), a)

def fix_type(buf, off):
    typ, hsz, size = struct.unpack_from('<HHI', buf, off)
    tid = buf[off + 8]
    buf[off + 8] = B if tid == A else A if tid == B else tid
    if typ == 0x0202:      # typeSpec: only the id
        return
    flags = buf[off + 9]
    count, estart = struct.unpack_from('<II', buf, off + 12)
    sparse = flags & 0x01
    for i in range(count):
        if sparse:
            idx, eoff = struct.unpack_from('<HH', buf, off + hsz + 4 * i); eoff *= 4
        else:
            (eoff,) = struct.unpack_from('<I', buf, off + hsz + 4 * i)
            if eoff == 0xffffffff: continue
        e = off + estart + eoff
        esize, eflags = struct.unpack_from('<HH', buf, e)
        if eflags & 0x0001:    # complex (bag)
            parent, n = struct.unpack_from('<II', buf, e + 8)
            struct.pack_into('<I', buf, e + 8, sw(parent))
            m = e + esize
            for k in range(n):
                (name,) = struct.unpack_from('<I', buf, m)
                struct.pack_into('<I', buf, m, sw(name))
                fix_value(buf, m + 4)
                m += 12
        else:
            fix_value(buf, e + esize)

def fix_arsc(data):
    buf = bytearray(data)
    typ, hsz, size = struct.unpack_from('<HHI', buf, 0)
    assert typ == 0x0002
    off = hsz
    while off < size:
        ctyp, chsz, csz = struct.unpack_from('<HHI', buf, off)
        if ctyp == 0x0200:
            pid = struct.unpack_from('<I', buf, off + 8)[0]
            if pid == 0x7f:
                tstr = struct.unpack_from('<I', buf, off + 268)[0]
                fix_pool_swap(buf, off + tstr)
                # type chunks, then put them back in id order
                p = off + chsz
                head, chunks = [], []
                while p < off + csz:
                    t2, h2, s2 = struct.unpack_from('<HHI', buf, p)
                    if t2 in (0x0201, 0x0202):
                        fix_type(buf, p)
                        chunks.append((buf[p + 8], 0 if t2 == 0x0202 else 1, len(chunks), bytes(buf[p:p + s2])))
                    else:
                        assert not chunks, 'chunk 0x%x after the types' % t2
                        head.append(bytes(buf[p:p + s2]))
                    p += s2
                chunks.sort(key=lambda c: (c[0], c[1], c[2]))
                body = b''.join(head) + b''.join(c[3] for c in chunks)
                assert len(body) == csz - chsz
                buf[off + chsz:off + csz] = body
        off += csz
    return bytes(buf)

def fix_xml(data):
    buf = bytearray(data)
    typ, hsz, size = struct.unpack_from('<HHI', buf, 0)
    if typ != 0x0003: return data
    off = hsz
    while off < size:
        ctyp, chsz, csz = struct.unpack_from('<HHI', buf, off)
        if ctyp == 0x0180:     # resource map
            for p in range(off + chsz, off + csz, 4):
                (v,) = struct.unpack_from('<I', buf, p); struct.pack_into('<I', buf, p, sw(v))
        elif ctyp == 0x0102:   # start element
            ext = off + chsz
            astart, asize, acount = struct.unpack_from('<HHH', buf, ext + 8)
            for i in range(acount):
                fix_value(buf, ext + astart + i * asize + 12)
        elif ctyp == 0x0104:   # CDATA
            fix_value(buf, off + chsz + 4)
        off += csz
    return bytes(buf)

def main():
    src, dst = sys.argv[1], sys.argv[2]
    zin = zipfile.ZipFile(src)
    zout = zipfile.ZipFile(dst, 'w')
    for info in zin.infolist():
        data = zin.read(info)
        if info.filename == 'resources.arsc': data = fix_arsc(data)
        elif info.filename.endswith('.xml'): data = fix_xml(data)
        zout.writestr(info, data, compress_type=info.compress_type)
    zout.close()

if __name__ == '__main__':
    main()
