#!/usr/bin/env python3
"""Makes the placeholder art and sound in src/main/resources: one atlas of plain solid shapes
(ImageMagick's /usr/bin/convert) and short plain tones and loops (sox). Run from the project root."""
import colorsys, os, subprocess

OUT = 'src/main/resources'
# name, width, height, colour, shape (rect, circle or ring), word
regions = [
    ('right', 240, 112, '#1f5f9f', 'rect', 'LEFT'),   # drawn on the left half: steers left
    ('left', 230, 112, '#9f5f1f', 'rect', 'RIGHT'),   # drawn on the right half: steers right
    ('clouds', 84, 158, '#8090a0', 'circle', None),
    ('planet', 80, 80, '#6a3fa0', 'circle', None),
    ('power_up_take', 96, 96, '#fff27a', 'ring', None),
    ('explosion', 64, 64, '#ff8c1a', 'circle', None),
    ('shield', 64, 64, '#3fd0ff', 'ring', None),
    ('ship', 48, 48, '#3fe05a', 'rect', None),
    ('ground', 48, 48, '#8a6a3a', 'rect', None),
    ('meteor', 40, 40, '#a0522d', 'circle', None),
    ('live_ship', 24, 24, '#3fe05a', 'rect', None),
    ('power_up_extra_life', 20, 20, '#ff4f8f', 'circle', None),
    ('power_up_destroy_all', 20, 20, '#ff2020', 'circle', None),
    ('power_up_fast_shoot', 20, 20, '#20ffff', 'circle', None),
    ('power_up_shield', 20, 20, '#2060ff', 'circle', None),
    ('laser', 10, 40, '#ff30ff', 'rect', None),
    ('shot', 6, 20, '#ffffa0', 'rect', None),
    ('star', 4, 4, '#ffffff', 'rect', None),
]
enemies = ['enemy%02d' % i for i in range(19)] + ['ufo', 'blade']
for i, name in enumerate(enemies):
    r, g, b = colorsys.hsv_to_rgb(i / len(enemies), 0.8, 0.95)
    regions.append((name, 40, 40, '#%02x%02x%02x' % (int(r * 255), int(g * 255), int(b * 255)), 'rect', None))
for i in range(8):
    r, g, b = colorsys.hsv_to_rgb(i / 8, 0.5, 1)
    regions.append(('missile_enemy%02d' % i, 8, 16, '#%02x%02x%02x' % (int(r * 255), int(g * 255), int(b * 255)), 'rect', None))

# shelf packing into a 512 wide page, 2 pixels apart
x = y = shelf = 0
args = ['/usr/bin/convert', '-size', '512x512', 'xc:none']
atlas = ['', 'game.png', 'size: 512,512', 'format: RGBA8888', 'filter: Nearest,Nearest', 'repeat: none']
for name, w, h, colour, shape, word in regions:
    if x + w > 512:
        x, y, shelf = 0, y + shelf + 2, 0
    args += ['-fill', colour, '-stroke', 'none']
    if shape == 'rect':
        args += ['-draw', 'rectangle %d,%d %d,%d' % (x, y, x + w - 1, y + h - 1)]
    else:
        if shape == 'ring':
            args += ['-fill', 'none', '-stroke', colour, '-strokewidth', '6']
        args += ['-draw', 'ellipse %d,%d %d,%d 0,360' % (x + w // 2, y + h // 2, w // 2 - 4, h // 2 - 4)]
    if word:
        args += ['-fill', 'white', '-stroke', 'none', '-font', 'DejaVu-Sans-Bold', '-pointsize', '40',
                 '-draw', "text %d,%d '%s'" % (x + 20, y + 72, word)]
    atlas += [name, '  rotate: false', '  xy: %d, %d' % (x, y), '  size: %d, %d' % (w, h),
              '  orig: %d, %d' % (w, h), '  offset: 0, 0', '  index: -1']
    x += w + 2
    shelf = max(shelf, h)
subprocess.run(args + [OUT + '/game.png'], check=True)
with open(OUT + '/game.atlas', 'w') as f:
    f.write('\n'.join(atlas) + '\n')

os.makedirs(OUT + '/sounds', exist_ok=True)
os.makedirs(OUT + '/music', exist_ok=True)
tones = {'click': ('0.05', '1200'), 'level': ('0.6', '440-880'), 'sound1': ('0.15', '300'),
         'sound2': ('0.3', '660-990'), 'sound3': ('0.4', '120'), 'sound4': ('0.3', '500-800'),
         'sound6': ('0.5', '200-60'), 'sound7': ('0.1', '900'), 'sound11': ('0.3', '800-1600')}
for name, (length, freq) in tones.items():
    subprocess.run(['sox', '-n', '-r', '22050', '-b', '16', '-c', '1', '%s/sounds/%s.wav' % (OUT, name),
                    'synth', length, 'square' if name == 'sound3' else 'sine', freq, 'vol', '0.4'], check=True)
for name, notes in {'menu': ['220', '277', '330', '277'], 'game': ['330', '392', '494', '392']}.items():
    parts = []
    for note in notes:
        parts += ['synth', '0.4', 'sine', note, 'vol', '0.3', ':']
    subprocess.run(['sox', '-n', '-r', '22050', '-b', '16', '-c', '1', '%s/music/%s.wav' % (OUT, name)] + parts[:-1],
                   check=True)
