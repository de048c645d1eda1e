#!/usr/bin/env python3
"""Points a jar's classes built against the old Android support library at their androidx
equivalents (what Jetifier does), by rewriting the class files' constant-pool strings.
The smart refresh layout kernel (io.github.scwang90:refresh-layout-kernel) is published that way.
Usage: jetify.py IN.jar OUT.jar"""
import struct, sys, zipfile

MAP = [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/v4/content/ContextCompat', 'androidx/core/content/ContextCompat'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
]
# constant tag -> size of its body in bytes (tag 1, Utf8, has its own length)
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def remap(s):
    for old, new in MAP:
        s = s.replace(old, new)
    return s


def jetify_class(data):
    count = struct.unpack('>H', data[8:10])[0]
    out = [data[:10]]
    pos, i = 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = remap(data[pos + 3:pos + 3 + n].decode('utf-8', 'surrogatepass')).encode('utf-8', 'surrogatepass')
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + n
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        i += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


def main(src, dst):
    with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dst, 'w', zipfile.ZIP_DEFLATED) as zout:
        for item in zin.infolist():
            data = zin.read(item.filename)
            if item.filename.endswith('.class'):
                data = jetify_class(data)
            zout.writestr(item, data)


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
