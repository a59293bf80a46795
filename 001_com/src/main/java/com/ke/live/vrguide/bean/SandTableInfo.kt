/*
 * Part of a project's data source (SandTableInfo); the app reads no field of it.
 */
package com.ke.live.vrguide.bean

class SandTableInfo
