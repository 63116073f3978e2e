package app.game;

import com.badlogic.gdx.math.MathUtils;

/**
 * Settings for the enemy type of the current stage, held in static fields. configure writes them
 * all at once for a stage, and readers use them until the next call.
 */
public class EnemyConfig {
    private static float hitHeight = 40;
    private static float spawnRange = 600;
    public static int stageId = 1;
    private static float approachDistance = 100;

	
	/**
	 * Ammo type codes stored in ammoType.
	 */
	public static int ammoNone = 0;
	public static int ammoSmall = 1;
	public static int ammoMedium = 2;
	public static int ammoLarge = 3;
	public static int ammoHuge = 4;
	public static int ammoPlasma = 5;
	public static int ammoLaser = 6;

    private static float hitWidth = 40;
    private static boolean homing = true;
    private static float maxSpeed = 10;
    private static float fireChance = 0.2f;
    private static int shotDelay = 3;
    private static int burstCount = 4;
    private static boolean special = false;
    private static int variant = 1;

    /**
     * Weapon codes stored in weapon.
     */
    public static int weaponDefault = 0;
    public static int weaponPrimary = 1;
    public static int weaponSecondary = 2;
    private static int weapon;
    private static int ammoType;

    private static float speed = 3;
    private static float scale = 3.5f;
    private static int bulletCount;
    private static String name;
    private static String missileName;

    public static float getMaxSpeed() {
        return maxSpeed;
    }

    public static float getScale() {
        return scale;
    }

    public static float getHitHeight() {
        return hitHeight;
    }

    public static float getSpawnRange() {
        return spawnRange;
    }

    public static float getApproachDistance() {
        return approachDistance;
    }

    public static float getHitWidth() {
        return hitWidth;
    }

    public static float getFireChance() {
        return fireChance;
    }

    public static int getBulletCount() {
        return bulletCount;
    }

    public static int getBurstCount() {
        return burstCount;
    }

    public static int getShotDelay() {
        return shotDelay;
    }

    public static int getVariant() {
        return variant;
    }

    public static int getWeapon() {
        return weapon;
    }

    public static String getName() {
        return name;
    }

    public static String getMissileName() {
        return missileName;
    }

    public static int getAmmoType() {
        return ammoType;
    }

    public static float getSpeed() {
        return speed;
    }

    public static boolean isHoming() { return homing; }
    public static boolean isSpecial() { return special; }


    // From stage 3 on every stage is special and gets a random power-up variant
    public static void configure(int stageId) {
        EnemyConfig.stageId = stageId;
        if (stageId == 1) {
            burstCount = 4;
            shotDelay = 3;
            fireChance = 0.20f;
            ammoType = ammoNone;

            speed = 3;
            maxSpeed = 10;

            hitWidth = 40;
            hitHeight = 40;

            name = "enemy00";
            missileName = "missile_enemy00";
            homing = true;
            approachDistance = 100;
            spawnRange = 600;

            weapon = weaponPrimary;
            bulletCount = 5;
            scale = 5;

            special = false;
        }

        else if (stageId == 2) {
            burstCount = 15;
            shotDelay = 3;
            fireChance = 0.08f;
            ammoType = ammoMedium;

            hitWidth = 60;
            hitHeight = 60;

            name = "enemy07";
            approachDistance = 0;
            homing = false;

            weapon = weaponSecondary;
            bulletCount = 7;
            scale = 5;

            special = true;
            // Stage 2 is the only stage with a fixed variant. Stage 1 never sets variant, so it
            // keeps the last value written, which is the initial 1 if no other stage has run yet.
            variant = 2;
        }

        else if (stageId == 3) {
            burstCount = 5;
            shotDelay = 2;
            fireChance = 0.07f;
            ammoType = ammoNone;

            speed = 5;
            maxSpeed = 6;

            hitWidth = 60;
            hitHeight = 50;

            name = "enemy03";
            missileName = "missile_enemy04";
            homing = true;
            approachDistance = 300;
            spawnRange = 950;

            weapon = weaponPrimary;
            bulletCount = 3;
            scale = 5;

            special = true;
            // MathUtils.random(int, int) includes both ends, so the variant is 0 to 3 and matches
            // the four cases in PowerUp.
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 4) {
            burstCount = 5;
            shotDelay = 3;
            fireChance = 0.05f;
            ammoType = ammoNone;

            speed = 2;
            maxSpeed = 7;

            hitWidth = 40;
            hitHeight = 40;

            name = "enemy02";
            missileName = "missile_enemy02";
            homing = true;
            approachDistance = 250;
            spawnRange = 600;

            weapon = weaponPrimary;
            bulletCount = 3;
            scale = 5;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 5) {
            burstCount = 5;
            shotDelay = 4;
            fireChance = 0.2f;
            ammoType = ammoLarge;

            hitWidth = 70;
            hitHeight = 50;

            name = "enemy05";
            missileName = "missile_enemy05";
            homing = true;
            approachDistance = 100;
            spawnRange = 900;

            weapon = weaponDefault;
            bulletCount = 3;
            scale = 5;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 6) {
            burstCount = 5;
            shotDelay = 3;
            fireChance = 0.2f;
            ammoType = ammoNone;

            speed = 2.2f;
            maxSpeed = 7;

            hitWidth = 80;
            hitHeight = 30;

            name = "ufo";
            missileName = "missile_enemy04";
            homing = true;
            approachDistance = 150;
            spawnRange = 700;

            weapon = weaponPrimary;
            bulletCount = 15;
            scale = 5;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 7) {
            burstCount = 15;
            shotDelay = 3;
            fireChance = 0.05f;
            ammoType = ammoNone;

            speed = 3;
            maxSpeed = 10;

            hitWidth = 60;
            hitHeight = 60;

            name = "enemy04";
            missileName = "missile_enemy04";
            homing = false;
            approachDistance = 400;

            weapon = weaponSecondary;
            bulletCount = 3;
            scale = 3.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 8) {
            burstCount = 4;
            shotDelay = 4;
            fireChance = 0.15f;
            ammoType = ammoLaser;

            hitWidth = 70;
            hitHeight = 40;

            name = "enemy10";
            missileName = "missile_enemy06";
            homing = true;
            approachDistance = 400;
            spawnRange = 700;

            weapon = weaponDefault;
            bulletCount = 5;
            scale = 1;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 9) {
            burstCount = 5;
            shotDelay = 4;
            fireChance = 0.2f;
            ammoType = ammoLarge;

            hitWidth = 60;
            hitHeight = 60;

            name = "blade";
            homing = false;
            approachDistance = 350;

            weapon = weaponSecondary;
            bulletCount = 15;
            scale = 1;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 10) {
            burstCount = 5;
            shotDelay = 3;
            fireChance = 0.15f;
            ammoType = ammoSmall;

            hitWidth = 60;
            hitHeight = 40;

            name = "enemy06";
            homing = true;
            missileName = "missile_enemy06";
            approachDistance = 350;
            spawnRange = 900;

            weapon = weaponPrimary;
            bulletCount = 5;
            scale = 0.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 11) {
            burstCount = 7;
            shotDelay = 3;
            fireChance = 0.05f;
            ammoType = ammoHuge;

            hitWidth = 50;
            hitHeight = 40;

            name = "enemy01";
            missileName = "missile_enemy01";
            homing = true;
            approachDistance = 280;
            spawnRange = 700;

            weapon = weaponPrimary;
            bulletCount = 35;
            scale = 0.4f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 12) {
            burstCount = 3;
            shotDelay = 3;
            fireChance = 0.2f;
            ammoType = ammoNone;

            speed = 1;
            maxSpeed = 3;

            hitWidth = 70;
            hitHeight = 50;

            name = "enemy08";
            missileName = "missile_enemy01";
            homing = true;
            approachDistance = 350;
            spawnRange = 1000;

            weapon = weaponPrimary;
            bulletCount = 20;
            scale = 1;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 13) {
            burstCount = 10;
            shotDelay = 2;
            fireChance = 0.06f;
            ammoType = ammoPlasma;

            hitWidth = 50;
            hitHeight = 40;

            name = "enemy09";
            missileName = "missile_enemy04";
            homing = true;
            approachDistance = 320;
            spawnRange = 600;

            weapon = weaponPrimary;
            bulletCount = 50;
            scale = 0.3f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 14) {
            burstCount = 3;
            shotDelay = 6;
            fireChance = 0.15f;
            ammoType = ammoLaser;

            hitWidth = 70;
            hitHeight = 45;

            name = "enemy11";
            missileName = "missile_enemy00";
            homing = true;
            approachDistance = 400;
            spawnRange = 900;

            weapon = weaponDefault;
            bulletCount = 5;
            scale = 1;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 15) {
            burstCount = 7;
            shotDelay = 3;
            fireChance = 0.05f;
            ammoType = ammoNone;

            speed = 3;
            maxSpeed = 10;

            hitWidth = 70;
            hitHeight = 40;

            name = "enemy12";
            missileName = "missile_enemy07";
            homing = true;
            approachDistance = 350;
            spawnRange = 600;

            weapon = weaponPrimary;
            bulletCount = 3;
            scale = 3.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 16) {
            burstCount = 5;
            shotDelay = 3;
            fireChance = 0.1f;
            ammoType = ammoNone;

            speed = 4;
            maxSpeed = 13;

            hitWidth = 55;
            hitHeight = 45;

            name = "enemy14";
            missileName = "missile_enemy03";
            homing = true;
            approachDistance = 150;
            spawnRange = 700;

            weapon = weaponPrimary;
            bulletCount = 3;
            scale = 3.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 17) {
            burstCount = 5;
            shotDelay = 3;
            fireChance = 0.1f;
            ammoType = ammoLarge;

            speed = 3;
            maxSpeed = 10;

            hitWidth = 55;
            hitHeight = 50;

            name = "enemy13";
            missileName = "missile_enemy05";
            homing = true;
            approachDistance = 350;
            spawnRange = 1200;

            weapon = weaponDefault;
            bulletCount = 30;
            scale = 3.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }
        else if (stageId == 18) {
            burstCount = 5;
            shotDelay = 4;
            fireChance = 0.11f;
            ammoType = ammoLaser;

            speed = 3;
            maxSpeed = 10;

            hitWidth = 70;
            hitHeight = 40;

            name = "enemy15";
            missileName = "missile_enemy06";
            homing = true;
            approachDistance = 400;
            spawnRange = 1000;

            weapon = weaponPrimary;
            bulletCount = 3;
            scale = 3.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 19) {
            burstCount = 5;
            shotDelay = 5;
            fireChance = 0.05f;
            ammoType = ammoNone;

            speed = 3;
            maxSpeed = 10;

            hitWidth = 60;
            hitHeight = 60;

            name = "enemy18";
            missileName = "missile_enemy04";
            homing = true;
            approachDistance = 300;
            spawnRange = 1200;

            weapon = weaponSecondary;
            bulletCount = 3;
            scale = 3.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 20) {
            burstCount = 4;
            shotDelay = 3;
            fireChance = 0.05f;
            ammoType = ammoNone;

            speed = 1;
            maxSpeed = 3;

            hitWidth = 70;
            hitHeight = 40;

            name = "enemy17";
            missileName = "missile_enemy06";
            homing = true;
            approachDistance = 550;
            spawnRange = 1500;

            weapon = weaponPrimary;
            bulletCount = 100;
            scale = 1;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 21) {
            burstCount = 20;
            shotDelay = 4;
            fireChance = 0.04f;
            ammoType = ammoPlasma;

            hitWidth = 70;
            hitHeight = 50;

            name = "enemy16";
            missileName = "missile_enemy05";
            homing = true;
            approachDistance = 400;
            spawnRange = 1000;

            weapon = weaponPrimary;
            bulletCount = 50;
            scale = 0.3f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 22) {
            burstCount = 10;
            shotDelay = 4;
            fireChance = 0.05f;
            ammoType = ammoNone;

            speed = 3;
            maxSpeed = 10;

            hitWidth = 60;
            hitHeight = 40;

            // A name is built from a random digit 0 to 9, so each call can pick a different sprite
            // such as "enemy05". Missile names are built the same way from 0 to 6.
            name = "enemy0" + MathUtils.random(0, 9);
            missileName = "missile_enemy0" + MathUtils.random(0, 6);
            homing = true;
            approachDistance = 400;
            spawnRange = 1000;

            weapon = weaponPrimary;
            bulletCount = 3;
            scale = 3.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else {
            burstCount = 10;
            shotDelay = 4;
            fireChance = 0.05f;
            ammoType = ammoNone;

            speed = 3;
            maxSpeed = 10;

            hitWidth = 70;
            hitHeight = 40;

            name = "enemy0" + MathUtils.random(0, 9);
            missileName = "missile_enemy0" + MathUtils.random(0, 6);
            homing = true;
            approachDistance = 400;
            spawnRange = 1000;

            weapon = weaponPrimary;
            bulletCount = 3;
            scale = 3.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }
    }
}
