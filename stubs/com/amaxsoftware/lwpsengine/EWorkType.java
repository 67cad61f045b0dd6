// Engine stand-in: work types.
package com.amaxsoftware.lwpsengine;

public enum EWorkType {
	FREE, PRO
}
