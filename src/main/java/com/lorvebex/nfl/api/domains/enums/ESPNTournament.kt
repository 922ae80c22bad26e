/*
 * Lists the tournaments a scoreboard can name; NFL is the only constant.
 */
package com.lorvebex.nfl.api.domains.enums

enum class ESPNTournament {
    NFL
}
