/*
 * Ten shot patterns, indexed 0 to 9. Level 0 fires one straight bullet, level 1 fires two at plus
 * and minus 5 degrees, and level 2 fires three. Levels 3 to 9 each fire five bullets at 0, ±23 and
 * ±45 degrees, and their types rise step by step from all 1 to all 3.
 */
package com.zaldaren.sheepinvaders_lite;

public class BulletLevels {
	/*
	 * Для каждого уровня оружия - набор пуль {тип, угол}
	 */
static public int[][][]_bulletLevels = new int[][][] { // 
	new int[][] {new int[] {1,0}}, 
	new int[][] {new int[] {1,5}, new int[] {1,-5}},
		new int[][] {new int[] {1,30}, new int[] {1,-30}, new int[] {1,0}}, 
		new int[][] {new int[] {1,45}, new int[] {1,23}, new int[] {1, 0}, new int[] {1,-45}, new int[] {1,-23}}, 
		new int[][] {new int[] {1,45}, new int[] {1,23}, new int[] {2, 0}, new int[] {1,-45}, new int[] {1,-23}}, 
		new int[][] {new int[] {1,45}, new int[] {2,23}, new int[] {2, 0}, new int[] {1,-45}, new int[] {2,-23}}, 
		new int[][] {new int[] {2,45}, new int[] {2,23}, new int[] {2, 0}, new int[] {2,-45}, new int[] {2,-23}}, 
		new int[][] {new int[] {2,45}, new int[] {2,23}, new int[] {3, 0}, new int[] {2,-45}, new int[] {2,-23}}, 
		new int[][] {new int[] {2,45}, new int[] {3,23}, new int[] {3, 0}, new int[] {2,-45}, new int[] {3,-23}}, 
		new int[][] {new int[] {3,45}, new int[] {3,23}, new int[] {3, 0}, new int[] {3,-45}, new int[] {3,-23}}, 
		};
}
