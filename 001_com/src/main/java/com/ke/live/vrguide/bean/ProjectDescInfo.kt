/*
 * Part of a project's data source (ProjectDescInfo); the app reads no field of it.
 */
package com.ke.live.vrguide.bean

class ProjectDescInfo
