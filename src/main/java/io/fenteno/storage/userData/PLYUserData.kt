/*
 * Serializable container for a user's attributes and their string-keyed screen, placement and
 * campaign entities.
 */
package io.fenteno.storage.userData

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding succeed when a field is absent, yielding empty collections.
 */
@Serializable
data class PLYUserData(
    val userAttributes: MutableList<PLYUserAttribute> = mutableListOf(),
    val screens: MutableMap<String, PLYScreenEntity> = mutableMapOf(),
    val placements: MutableMap<String, PLYPlacementEntity> = mutableMapOf(),
    val campaigns: MutableMap<String, PLYCampaignEntity> = mutableMapOf(),
)
